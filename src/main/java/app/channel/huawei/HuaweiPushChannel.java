/*
 * Checks that huaweiAppId is set, then takes the token straight from the return of
 * HmsInstanceId.getToken and broadcasts it as push_register under channel_huawei.
 */
package app.channel.huawei;

import android.content.Context;

import com.huawei.hms.aaid.HmsInstanceId;

import app.channel.PushChannel;
import app.config.PushSettings;

public class HuaweiPushChannel extends PushChannel {

    @Override
    public void register(Context context) {
        requireKeys("channel_huawei", PushSettings.huaweiAppId);
        dispatchToken(context, "channel_huawei", HmsInstanceId.getToken(context, PushSettings.huaweiAppId));
    }
}
