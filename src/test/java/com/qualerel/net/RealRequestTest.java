/*
 * Exercises the request builder and request body with no network: how header, addHeader, a null
 * value and a merged RealHeaders combine, which method call wins, what a POST with a null body
 * carries, the signature from reqData, and a factory-built body whose secret form differs from its
 * plain string.
 */
package com.qualerel.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;

public class RealRequestTest {

    @Test
    public void buildsPostWithHeadersBodyKeyAndTag() {
        RealHeaders extra = new RealHeaders();
        extra.addHeader("X-Trace", "t1");
        // header replaces earlier values of the same name while addHeader appends, so Accept is
        // expected to keep only application/json and X-Multi both a and b; a null value given to
        // header is expected to add nothing.
        RealRequest request = new RealRequest.Builder()
                .url("http://host/path")
                .header("Accept", "text/plain")
                .header("Accept", "application/json")
                .addHeader("X-Multi", "a")
                .addHeader("X-Multi", "b")
                .header("X-Skipped", (String) null)
                .headers(extra)
                .post(RealRequestBody.create("application/json", "{\"a\":1}"))
                .key("k1")
                .tag("t")
                .build();

        assertEquals("POST", request.method());
        assertEquals("http://host/path", request.url());
        assertEquals("k1", request.key());
        assertEquals("t", request.tag());
        assertEquals(Arrays.asList("application/json"), request.headers().getHeaders("Accept"));
        assertEquals(Arrays.asList("a", "b"), request.headers().getHeaders("X-Multi"));
        // Lookups ignore case, and getHeader gives the last value of a name, here b of a and b.
        assertEquals("b", request.headers().getHeader("x-multi"));
        assertEquals("t1", request.headers().getHeader("X-TRACE"));
        assertNull(request.headers().getHeader("X-Skipped"));
        // The body's type is expected to show up as a Content-Type header although header() never
        // set it.
        assertEquals("application/json", request.headers().getHeader("content-type"));
        assertEquals("{\"a\":1}", request.body().string());
    }

    @Test
    public void getHasNoBodyAndPostWithoutOneSendsEmptyJson() {
        // The last method call decides, so get() after post(null) gives a GET, which carries no
        // body and no Content-Type.
        RealRequest get = new RealRequest.Builder().post(null).get().build();
        assertEquals("GET", get.method());
        assertNull(get.body());
        assertNull(get.headers().getHeader("Content-Type"));

        // post(null) with nothing after it is expected to give a body of type
        // application/json;charset=utf-8 whose content is the empty string.
        RealRequest post = new RealRequest.Builder().post(null).build();
        assertEquals("application/json;charset=utf-8", post.body().type());
        assertEquals("", post.body().string());
    }

    @Test
    public void signsTheContentBeforeAndAfterItIsBuilt() {
        // md5 of {"a":1} and the fixed suffix
        String signature = "64037fde1d3d6ae70eae4b8480c51e39";
        // The same value is expected whether reqData is read before or after string() builds the
        // body, so the order of these calls must not change the signature.
        assertEquals(signature, RealRequestBody.create("application/json", "{\"a\":1}").reqData());
        RealRequestBody built = RealRequestBody.create("application/json", "{\"a\":1}");
        built.string();
        assertEquals(signature, built.reqData());
    }

    @Test
    public void reqStringIsTheFactorysSecretForm() {
        // The factory's create gives the plain text and createSecret the form read back by
        // getReqString; reversing makes the two tell apart, so 42 becomes "v=42" and then "24=v".
        RealRequestBody body = RealRequestBody.create("text/plain", new RealRequestBody.DataFactory() {
            @Override
            public String create(Object data) {
                return "v=" + data;
            }

            @Override
            public String createSecret(String data) {
                return new StringBuilder(data).reverse().toString();
            }
        }, 42);

        assertEquals("v=42", body.string());
        assertEquals("24=v", body.getReqString());
        // originalData gives back the object passed in, the boxed 42, which equals 42 by value.
        assertEquals(42, body.originalData());
        // A body made straight from a string, with no factory, is expected to give that string
        // back from getReqString.
        assertEquals("v=42", RealRequestBody.create("text/plain", "v=42").getReqString());
    }
}
