// Stand-in for the OPPO push SDK: issues this app's register id itself, with no network, and hands
// it to the callback.
package com.heytap.msp.push;

import android.content.Context;

import java.util.UUID;

public class HeytapPushManager {

    public interface RegisterCallback {
        void onRegister(int responseCode, String registerId);
    }

    private static String registerId;

    public static synchronized String getRegisterID() {
        return registerId;
    }

    public static void register(Context context, String appKey, String appSecret, RegisterCallback callback) {
        String id;
        synchronized (HeytapPushManager.class) {
            if (registerId == null) {
                registerId = UUID.randomUUID().toString();
            }
            id = registerId;
        }
        // Always code 0, at once, on the caller's thread; the OPPO SDK answers later.
        callback.onRegister(0, id);
    }
}
