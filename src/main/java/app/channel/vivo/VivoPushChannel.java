/*
 * Checks both keys and throws PushException if either is empty, then turns on push through
 * PushClient; unlike HonorPushChannel and HuaweiPushChannel, this method broadcasts nothing.
 */
package app.channel.vivo;

import android.content.Context;

import com.vivo.push.PushClient;

import app.channel.PushChannel;
import app.config.PushSettings;

/**
 * The token comes back to VivoPushMessageReceiver.onReceiveRegId.
 */
public class VivoPushChannel extends PushChannel {

    @Override
    public void register(Context context) {
        requireKeys("channel_vivo", PushSettings.vivoAppId, PushSettings.vivoApiKey);
        PushClient.turnOnPush(context, PushSettings.vivoAppId, PushSettings.vivoApiKey);
    }
}
