/*
 * Wraps an OkHttp Response in a RealResponse. The body is passed on as an unread stream with a
 * charset taken from the Content-Type. Headers go through the supplied converter, and the status
 * code is copied.
 */
package com.qualerel.net.impl.okhttp.convert;

import com.qualerel.net.RealResponse;
import com.qualerel.net.RealResponseBody;
import com.qualerel.net.convert.ResponseConvert;
import com.qualerel.net.convert.ResponseHeaderConvert;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.nio.charset.StandardCharsets;

public class OKHttpResponseConvert extends ResponseConvert<Response, Headers> {
    @Override
    public RealResponse getResponse(Response rsp, ResponseHeaderConvert<Headers> headerConvert) throws IOException {
        ResponseBody body = rsp.body();
        // The stream is handed over unread, so reading the body happens later through realBody.
        RealResponseBody realBody = new RealResponseBody(body.byteStream());
        MediaType mediaType = body.contentType();
        if (mediaType != null) {
            // charset(UTF_8) falls back to UTF-8 when Content-Type has no charset, e.g.
            // "application/json" gives UTF-8 and "text/plain; charset=ISO-8859-1" gives
            // ISO-8859-1; without a Content-Type, no charset is set.
            realBody.setCharset(mediaType.charset(StandardCharsets.UTF_8));
        }

        return new RealResponse.Builder()
                .headers(headerConvert.getResponseHeaders(rsp.headers()))
                .response(realBody)
                .code(rsp.code())
                .build();
    }
}
