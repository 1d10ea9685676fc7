/*
 * Runs OKHttpTask under Robolectric against a MockWebServer, checking the request line, headers
 * and body that the server records, and how the reply's code, headers and body come back as a
 * RealResponse; it also covers a gzip reply and a custom DNS lookup. MockWebServer answers
 * requests with its queued replies in the order they were enqueued, so each test queues its
 * replies before it sends anything.
 */
package com.qualerel.net.impl.okhttp;

import static org.junit.Assert.assertEquals;

import com.qualerel.net.RealRequest;
import com.qualerel.net.RealRequestBody;
import com.qualerel.net.RealResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.GzipSink;
import okio.Okio;

@RunWith(RobolectricTestRunner.class)
public class OKHttpTaskTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, and
     * tearDown shuts it down.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void sendsGetAndPostAndReadsTheReply() throws Exception {
        // The first queued reply answers the POST and the second answers the GET; X-Reply is sent
        // twice so the test can expect the last value, r2, and the body "créé" under charset utf-8
        // checks that non-ASCII text decodes.
        server.enqueue(new MockResponse().setResponseCode(201).addHeader("X-Reply", "r1").addHeader("X-Reply", "r2")
                .addHeader("Content-Type", "text/plain; charset=utf-8").setBody("créé"));
        server.enqueue(new MockResponse().setBody("plain"));
        OKHttpTask task = new OKHttpTask.Builder().build();

        RealResponse post = task.execute(new RealRequest.Builder().url(server.url("/post").toString())
                .header("X-Req", "q").post(RealRequestBody.create("application/json;charset=utf-8", "{\"a\":1}")).build());
        // takeRequest gives requests in the order they arrived, so this is the POST.
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST /post HTTP/1.1", sent.getRequestLine());
        assertEquals("q", sent.getHeader("X-Req"));
        // The Content-Type sent is expected to be the body's type string exactly as given, with no
        // space added.
        assertEquals("application/json;charset=utf-8", sent.getHeader("Content-Type"));
        assertEquals("{\"a\":1}", sent.getBody().readUtf8());
        assertEquals(201, post.code());
        assertEquals("r2", post.headers().getHeader("x-reply"));
        assertEquals("créé", post.body().string());

        // No method is set, so the request is expected to go out as a GET; the second reply sets
        // no code and so carries MockWebServer's default of 200.
        RealResponse get = task.execute(new RealRequest.Builder().url(server.url("/get").toString()).build());
        assertEquals("GET /get HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals(200, get.code());
        assertEquals("plain", get.body().string());
    }

    @Test
    public void gzipReplyToGzipRequestReadsAsPlainText() throws Exception {
        // Closing the sink at the end of the try block flushes it and writes the gzip trailer into
        // zipped; without the close the compressed data would be incomplete.
        Buffer zipped = new Buffer();
        try (okio.BufferedSink sink = Okio.buffer(new GzipSink(zipped))) {
            sink.writeUtf8("unzipped text");
        }
        server.enqueue(new MockResponse().addHeader("Content-Encoding", "gzip").setBody(zipped));

        // The caller asks for gzip itself, yet the reply is expected to arrive as plain text with
        // its Content-Encoding header gone.
        RealResponse response = new OKHttpTask.Builder().build().execute(new RealRequest.Builder()
                .url(server.url("/z").toString()).header("Accept-Encoding", "gzip").build());

        assertEquals("unzipped text", response.body().string());
        assertEquals(null, response.headers().getHeader("Content-Encoding"));
    }

    @Test
    public void dnsControllerAnswersTheLookup() throws Exception {
        server.enqueue(new MockResponse().setBody("found"));
        // The real address of the server, which the fake host name is mapped to.
        InetAddress local = InetAddress.getByName(server.getHostName());
        // The lookup answers only push.example.test and gives null for any other name; the name
        // itself never resolves, so the request can reach the server only through this controller.
        OKHttpTask task = new OKHttpTask.Builder()
                .dns(hostname -> "push.example.test".equals(hostname) ? Collections.singletonList(local) : null)
                .build();

        RealResponse response = task.execute(new RealRequest.Builder()
                .url("http://push.example.test:" + server.getPort() + "/d").build());

        assertEquals("found", response.body().string());
        // The Host header keeps the name and port from the URL, so only the lookup is replaced and
        // the URL is not.
        assertEquals("push.example.test:" + server.getPort(), server.takeRequest().getHeader("Host"));
    }
}
