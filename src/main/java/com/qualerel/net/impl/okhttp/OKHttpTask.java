/*
 * Plugs OkHttp into BaseHttpTask by supplying four converter instances, shared by all tasks, and
 * by running calls synchronously on one OkHttpClient. A response whose Content-Encoding is gzip is
 * decompressed as it streams before it is returned. The nested Builder wraps OkHttpClient.Builder
 * with preset timeouts, redirect following and dispatcher limits. Callers can override these and
 * add DNS, an event listener, a hostname verifier and TLS settings before build creates the task.
 */
package com.qualerel.net.impl.okhttp;

import com.qualerel.net.DnsController;
import com.qualerel.net.convert.RequestConvert;
import com.qualerel.net.convert.RequestHeaderConvert;
import com.qualerel.net.convert.ResponseConvert;
import com.qualerel.net.convert.ResponseHeaderConvert;
import com.qualerel.net.impl.BaseHttpTask;
import com.qualerel.net.impl.okhttp.convert.OKHttpRequestConvert;
import com.qualerel.net.impl.okhttp.convert.OKHttpRequestHeaderConvert;
import com.qualerel.net.impl.okhttp.convert.OKHttpResponseConvert;
import com.qualerel.net.impl.okhttp.convert.OKHttpResponseHeaderConvert;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealResponseBody;
import okhttp3.internal.tls.OkHostnameVerifier;

import okio.GzipSource;
import okio.Okio;

public class OKHttpTask extends BaseHttpTask<Request, Response, Headers, Headers> {

    /**
     * Public handle on OkHttp's own hostname verifier, which can be passed to
     * Builder.hostnameVerifier.
     */
    public static final HostnameVerifier DEFAULT_HOST_NAME_VERIFIER = OkHostnameVerifier.INSTANCE;

    private static final OKHttpRequestConvert CONVERT_REQUEST;
    private static final OKHttpRequestHeaderConvert CONVERT_HEADER_REQUEST;
    private static final OKHttpResponseConvert CONVERT_RESPONSE_DATA;
    private static final OKHttpResponseHeaderConvert CONVERT_HEADER_RESPONSE;

    static {
        CONVERT_REQUEST = new OKHttpRequestConvert();
        CONVERT_HEADER_REQUEST = new OKHttpRequestHeaderConvert();
        CONVERT_RESPONSE_DATA = new OKHttpResponseConvert();
        CONVERT_HEADER_RESPONSE = new OKHttpResponseHeaderConvert();
    }

    private final OkHttpClient mOkHttpClient;

    /**
     * Instances come only from Builder.build.
     */
    private OKHttpTask(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    @Override
    protected RequestConvert<Request, Headers> reqConvert() {
        return CONVERT_REQUEST;
    }

    @Override
    protected RequestHeaderConvert<Headers> reqHeaderConvert() {
        return CONVERT_HEADER_REQUEST;
    }

    @Override
    protected ResponseConvert<Response, Headers> rspConvert() {
        return CONVERT_RESPONSE_DATA;
    }

    @Override
    protected ResponseHeaderConvert<Headers> rspHeaderConvert() {
        return CONVERT_HEADER_RESPONSE;
    }

    @Override
    protected Response get(Request request) throws IOException {
        // execute blocks the calling thread until the response headers arrive. A network failure
        // reaches the caller as IOException.
        Response rsp = mOkHttpClient.newCall(request).execute();
        // The header check ignores case, so "GZIP" also triggers decompression. Without this
        // header the response is returned as it came.
        if ("gzip".equalsIgnoreCase(rsp.header("Content-Encoding"))) {
            if (rsp.body() == null) {
                return rsp;
            }
            // unzip the body and drop the encoding and length headers that no longer apply
            GzipSource source = new GzipSource(rsp.body().source());
            // Content-Length described the compressed size, so it is removed. With it gone,
            // HttpHeaders.contentLength returns -1, which marks the new body's length as unknown.
            Headers unzippedHeaders = rsp.headers().newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build();
            String contentType = unzippedHeaders.get("Content-Type");
            long contentLength = HttpHeaders.contentLength(unzippedHeaders);
            // The gzip stream is decoded only as the caller reads the body. The original
            // Content-Type is kept.
            return rsp.newBuilder().headers(unzippedHeaders).body(new RealResponseBody(contentType, contentLength, Okio.buffer(source))).build();
        } else {
            return rsp;
        }
    }

    public static class Builder {

        private final OkHttpClient.Builder builder;

        /**
         * Values are in milliseconds: 30 seconds to connect and 40 seconds to read.
         */
        private static final int CONNECT_TIME_OUT = 30 * 1000;
        private static final int READ_TIME_OUT = 40 * 1000;
        /**
         * Dispatcher limits for asynchronous calls: at most 64 at once overall and 16 for any one
         * host. get uses execute, which these limits do not queue.
         */
        private final static int MAX_SIZE_REQUEST = 64;
        private final static int MAX_SIZE_PER_HOST = 16;

        public Builder() {
            builder = new OkHttpClient.Builder();
            builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS);
            builder.readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS);
            builder.followRedirects(true);
            // A new Dispatcher for each builder gives each built client its own limits and queue.
            Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequests(MAX_SIZE_REQUEST);
            dispatcher.setMaxRequestsPerHost(MAX_SIZE_PER_HOST);
            builder.dispatcher(dispatcher);
        }

        public OKHttpTask build() {
            return new OKHttpTask(builder.build());
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /**
         * A null controller keeps OkHttp's default resolver. If the controller returns null for a
         * host, the system resolver answers instead, while an empty list is returned as it is.
         */
        public Builder dns(final DnsController dnsController) {
            if (dnsController != null) {
                builder.dns(new Dns() {
                    @Override
                    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                        List<InetAddress> result = dnsController.lookup(hostname);
                        return result == null ? Dns.SYSTEM.lookup(hostname) : result;
                    }
                });
            }
            return this;
        }

        /**
         * A null listener is skipped, so OkHttp's default listener stays in place.
         */
        public Builder eventListener(EventListener event) {
            if (event != null) {
                builder.eventListener(event);
            }
            return this;
        }

        public Builder followRedirects(boolean followRedirects) {
            builder.followRedirects(followRedirects);
            return this;
        }

        /**
         * There is no null check here, unlike dns and eventListener; the value goes straight to
         * OkHttp.
         */
        public Builder hostnameVerifier(HostnameVerifier hostnameVerifier) {
            builder.hostnameVerifier(hostnameVerifier);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public Builder sslSocketFactory(SSLSocketFactory sslSocketFactory) {
            builder.sslSocketFactory(sslSocketFactory);
            return this;
        }

        /**
         * Gives OkHttp the trust manager explicitly, alongside the socket factory.
         */
        public Builder sslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            return this;
        }
    }
}
