/*
 * Reads a "url" field from a push message's JSON content and, when it is not empty, sends it as an
 * onReceiveNotification event through PushEventBridge. Empty content, a parse failure or a missing
 * field ends the work without an event, in the last two cases after a stack trace is printed.
 */
package com.velralio.tcel_push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import pushbridge.PushEventBridge;
import app.entity.PushMessage;

public class PushUrlHandler {

    private static final String logTag = PushUrlHandler.class.getSimpleName();

    public static void handleArrivedMessage(Context context, PushMessage message) {
        dispatchPushUrl(context,message,"1");
    }

    private static void dispatchPushUrl(Context context, PushMessage msg, String inAppPush) {
        String content = msg.serverContent;
        if (!TextUtils.isEmpty(content)) {
            Log.e(logTag, "content = " + content);
            JsonObject jsonObject = null;
            try {
                // Text that parses as JSON but is not an object throws IllegalStateException. It
                // is caught here, jsonObject stays null and the method returns.
                jsonObject = JsonParser.parseString(content).getAsJsonObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (jsonObject == null) return;
            String pushUrl = "";
            try {
                // A missing "url" key makes get return null and the next call throw
                // NullPointerException, caught below. pushUrl stays empty and the emptiness check
                // ends the method.
                pushUrl = jsonObject.get("url").getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d(logTag, "pushUrl = " + pushUrl);
            if (TextUtils.isEmpty(pushUrl)) return;
            Map<String,String> resultMap = new HashMap<>();
            resultMap.put("url",pushUrl);
            if (PushEventBridge.getInstance()!=null) {
                PushEventBridge.getInstance().sendEvent(PushState.PushEvents.receiveNotificationAction, resultMap);
            }
        }
    }
}
