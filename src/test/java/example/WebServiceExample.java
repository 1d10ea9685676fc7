/*
 * Sends one POST through OKHttpTask to a local MockWebServer whose reply is a header and body
 * envelope, reads it back through DefaultJsonResponse into UnreadCount, and prints the request
 * line and the parsed fields. Nothing is asserted; the printed line is the result.
 */
package example;

import com.qualerel.net.RealRequest;
import com.qualerel.net.RealRequestBody;
import com.qualerel.net.RealResponse;
import com.qualerel.net.impl.okhttp.OKHttpTask;
import com.qualerel.netframe.entity.DefaultJsonResponse;
import com.qualerel.netframe.entity.JsonResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * A POST to a local server that answers in the ResponseContent form, read through JsonResponse.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceExample {

    /**
     * The public field unread is filled by name from the body's unread.
     */
    public static class UnreadCount {
        public int unread;
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // try-with-resources shuts the server down even when a step throws.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().addHeader("Content-Type", "application/json;charset=utf-8")
                    .setBody("{\"header\":{\"rspCode\":\"0000\",\"rspDesc\":\"success\",\"rspTime\":\"20261212080000\","
                            + "\"rspType\":\"0\"},\"body\":{\"unread\":3}}"));

            RealRequest request = new RealRequest.Builder()
                    .url(server.url("/messageBox/unread").toString())
                    .post(RealRequestBody.create("application/json;charset=utf-8", "{\"honorMessageList\":[]}"))
                    .build();
            RealResponse response = new OKHttpTask.Builder().build().execute(request);
            // takeRequest blocks until a request has arrived; execute has already returned, so it
            // has.
            System.out.println("SENT " + server.takeRequest().getRequestLine());

            JsonResponse json = new DefaultJsonResponse(response, UnreadCount.class);
            // The body {"unread":3} gives body.unread 3, and rspCode "0000" with rspType "0" gives
            // isBizSuccess true.
            UnreadCount body = json.getPreParseResponseBody();
            System.out.println("code=" + response.code() + " rspCode=" + json.getRspCode()
                    + " isBizSuccess=" + json.isBizSuccess() + " body.unread=" + body.unread);
        }
    }
}
