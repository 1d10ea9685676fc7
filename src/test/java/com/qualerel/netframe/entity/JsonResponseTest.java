/*
 * Builds DefaultJsonResponse from an in-memory RealResponse and checks how the JSON envelope
 * splits into header fields and a typed body, and when isBizSuccess holds.
 */
package com.qualerel.netframe.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qualerel.net.RealResponse;
import com.qualerel.net.RealResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class JsonResponseTest {

    /**
     * Public fields in a public static class, so the JSON mapper can fill name and count by their
     * names.
     */
    public static class Reply {
        public String name;
        public int count;
    }

    /**
     * Wraps the UTF-8 bytes of the JSON in a stream body with code 200 and names Reply as the
     * class that the body is parsed into ahead of time.
     */
    private static JsonResponse response(String json) {
        RealResponseBody body = new RealResponseBody(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
        return new DefaultJsonResponse(new RealResponse.Builder().code(200).response(body).build(), Reply.class);
    }

    /**
     * For example, header("0", "0000") gives rspCode "0000", rspType "0" and a body with name n
     * and count 2.
     */
    private static String header(String rspType, String rspCode) {
        return "{\"header\":{\"rspCode\":\"" + rspCode + "\",\"rspDesc\":\"ok\",\"rspTime\":\"20261212\",\"rspType\":\""
                + rspType + "\"},\"body\":{\"name\":\"n\",\"count\":2}}";
    }

    @Test
    public void readsHeaderAndTypedBody() {
        JsonResponse response = response(header("0", "0000"));

        assertTrue(response.isBizSuccess());
        assertEquals("0000", response.getRspCode());
        assertEquals("ok", response.getRspDesc());
        assertEquals("20261212", response.getRspTime());
        assertEquals("0", response.getRspType());
        // getPreParseResponseBody gives the body already parsed as the class named in the
        // constructor, while getResponseBody parses it into whatever class it is given.
        Reply reply = response.getPreParseResponseBody();
        assertEquals("n", reply.name);
        assertEquals(2, response.getResponseBody(Reply.class).count);
        assertFalse(response.isFromCache());
        // The header's toString is expected to be compact JSON with the keys in this order.
        assertEquals("{\"rspCode\":\"0000\",\"rspDesc\":\"ok\",\"rspTime\":\"20261212\",\"rspType\":\"0\"}",
                response.getHeader().toString());
    }

    @Test
    public void bizSuccessNeedsBothTypeAndCode() {
        // Success needs rspType "0" and rspCode "0000" together; either one alone fails.
        assertFalse(response(header("1", "0000")).isBizSuccess());
        assertFalse(response(header("0", "0001")).isBizSuccess());
        // With no header object the reply is not a success, and rspCode reads as the empty string
        // rather than null.
        JsonResponse noHeader = response("{\"body\":{}}");
        assertFalse(noHeader.isBizSuccess());
        assertEquals("", noHeader.getRspCode());
    }
}
