/*
 * Checks that honorAppId is set, then takes the token straight from the return of
 * HonorPushClient.getPushToken and broadcasts it as push_register under channel_honor.
 */
package app.channel.honor;

import android.content.Context;

import com.hihonor.push.sdk.HonorPushClient;

import app.channel.PushChannel;
import app.config.PushSettings;

public class HonorPushChannel extends PushChannel {

    @Override
    public void register(Context context) {
        requireKeys("channel_honor", PushSettings.honorAppId);
        dispatchToken(context, "channel_honor", HonorPushClient.getPushToken(context, PushSettings.honorAppId));
    }
}
