/*
 * Reads and writes per-channel token strings in one private preferences file, using the channel
 * name, such as channel_xm, as the key.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Keeps the last token of each channel in SharedPreferences.
 */
public class PushTokenStore {

    private static final String PREFS_NAME = "push_tokens";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean hasToken(Context context, String channel) {
        // An empty stored token counts as absent.
        return !TextUtils.isEmpty(getToken(context, channel, null));
    }

    public static String getToken(Context context, String channel, String defaultValue) {
        return prefs(context).getString(channel, defaultValue);
    }

    public static void saveToken(Context context, String channel, String token) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        prefs(context).edit().putString(channel, token).apply();
    }
}
