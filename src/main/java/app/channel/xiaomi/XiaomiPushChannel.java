/*
 * Checks the app id and key and throws PushException if either is empty, then starts registration
 * with MiPushClient.registerPush; no push_register broadcast is sent from this method.
 */
package app.channel.xiaomi;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

import app.channel.PushChannel;
import app.config.PushSettings;

/**
 * The token comes back to MiPushReceiver.onCommandResult.
 */
public class XiaomiPushChannel extends PushChannel {

    @Override
    public void register(Context context) {
        requireKeys("channel_xm", PushSettings.xiaomiAppId, PushSettings.xiaomiAppKey);
        MiPushClient.registerPush(context, PushSettings.xiaomiAppId, PushSettings.xiaomiAppKey);
    }
}
