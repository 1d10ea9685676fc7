/*
 * Maps fixed channel keys to one shared PushChannel instance each, created when the class is
 * initialized, and looks them up by key.
 */
package app.push;

import java.util.HashMap;

import app.channel.PushChannel;
import app.channel.honor.HonorPushChannel;
import app.channel.huawei.HuaweiPushChannel;
import app.channel.oppo.OppoPushChannel;
import app.channel.vivo.VivoPushChannel;
import app.channel.xiaomi.XiaomiPushChannel;

public class ChannelRegistry {

    /**
     * Public and mutable; a put on an existing key replaces that key's channel.
     */
    public static HashMap<String, PushChannel> CHANNELS = new HashMap<>();

    static {
        CHANNELS.put("channel_xm", new XiaomiPushChannel());
        CHANNELS.put("channel_huawei", new HuaweiPushChannel());
        CHANNELS.put("channel_vivo", new VivoPushChannel());
        CHANNELS.put("channel_oppo", new OppoPushChannel());
        CHANNELS.put("channel_honor", new HonorPushChannel());
    }

    public static PushChannel getChannel(String channelName) {
        // Returns null for a key that was never put; the keys are the literal strings PushManager
        // passes.
        return CHANNELS.get(channelName);
    }
}
