// Stand-in for the Honor push SDK's token call: issues this app's token itself, with no network.
package com.hihonor.push.sdk;

import android.content.Context;

import java.util.UUID;

public class HonorPushClient {

    private static String token;

    /**
     * The same token for every call in this process, as a device keeps its token.
     */
    public static synchronized String getPushToken(Context context, String appId) {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
