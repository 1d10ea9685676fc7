// Stand-in for the vivo push SDK's client: issues this app's regId itself, with no network, and
// delivers it as the broadcast that OpenClientPushMessageReceiver reads.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushClient {

    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";

    private static String regId;

    public static synchronized String getRegId() {
        return regId;
    }

    public static void turnOnPush(Context context, String appId, String apiKey) {
        Intent intent = new Intent(ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        synchronized (PushClient.class) {
            if (regId == null) {
                regId = UUID.randomUUID().toString();
            }
            intent.putExtra("reg_id", regId);
        }
        context.sendBroadcast(intent);
    }
}
