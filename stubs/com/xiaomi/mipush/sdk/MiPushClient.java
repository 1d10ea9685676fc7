// Stand-in for the Xiaomi push SDK's client: issues this app's regId itself, with no network, and
// delivers it as the register result broadcast that PushMessageReceiver reads.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.UUID;

public class MiPushClient {

    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    private static String regId;

    public static synchronized String getRegId(Context context) {
        return regId;
    }

    public static void registerPush(Context context, String appId, String appKey) {
        ArrayList<String> arguments = new ArrayList<>();
        synchronized (MiPushClient.class) {
            if (regId == null) {
                regId = UUID.randomUUID().toString();
            }
            arguments.add(regId);
        }
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra("command", "register");
        intent.putStringArrayListExtra("command_arguments", arguments);
        // Always 0, success; the Xiaomi SDK can report a failing code.
        intent.putExtra("result_code", 0L);
        context.sendBroadcast(intent);
    }
}
