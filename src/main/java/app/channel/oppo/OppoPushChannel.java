/*
 * Checks the key and the secret, then registers through HeytapPushManager. The token arrives later
 * in the RegisterCallback rather than from the call, so the broadcast is sent from inside that
 * callback, using the captured context.
 */
package app.channel.oppo;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;

import app.channel.PushChannel;
import app.config.PushSettings;

public class OppoPushChannel extends PushChannel {

    @Override
    public void register(final Context context) {
        requireKeys("channel_oppo", PushSettings.oppoAppKey, PushSettings.oppoAppSecret);
        HeytapPushManager.register(context, PushSettings.oppoAppKey, PushSettings.oppoAppSecret,
                new HeytapPushManager.RegisterCallback() {
                    // Any responseCode other than 0 passes null, which dispatchToken sends as
                    // error code 10000 in place of a token.
                    @Override
                    public void onRegister(int responseCode, String registerId) {
                        // A failed register has no token and is reported as such.
                        dispatchToken(context, "channel_oppo", responseCode == 0 ? registerId : null);
                    }
                });
    }
}
