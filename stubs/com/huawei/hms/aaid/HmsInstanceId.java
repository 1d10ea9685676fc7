// Stand-in for the Huawei HMS SDK's token call: issues this app's token itself, with no network.
package com.huawei.hms.aaid;

import android.content.Context;

import java.util.UUID;

public class HmsInstanceId {

    private static String token;

    /**
     * The same token for every call in this process, as a device keeps its token.
     */
    public static synchronized String getToken(Context context, String appId) {
        // Never throws and never waits, unlike HMS, whose getToken can throw ApiException.
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
