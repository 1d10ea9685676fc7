/*
 * Holds the process-wide push setup. init stores the context and config, sets the app id in
 * PushSettings, then registers each enabled channel from ChannelRegistry inside a task given to
 * ThreadUtils.execute. getConfig and getContext return what the last init stored, and null before
 * any init.
 */
package app.push;

import android.content.Context;
import android.util.Log;

import app.channel.PushChannel;
import app.config.PushSettings;
import app.util.DeviceUtils;
import app.util.ThreadUtils;

public class PushManager {

    private static final String TAG = PushManager.class.getSimpleName();

    private PushConfig config;

    private Context context;

    private PushManager() {
    }

    /**
     * The holder class creates the instance when it is first loaded; INSTANCE copies it during
     * PushManager's own static initialization.
     */
    private static class Holder {
        private static PushManager INSTANCE = new PushManager();
    }

    private static PushManager INSTANCE = Holder.INSTANCE;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public PushConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The fields and the app id are set on the calling thread before the registration task is
     * handed off.
     */
    public void init(final Context context, int appId, final PushConfig config) {
        this.context = context;
        this.config = config;
        PushSettings.appId = appId;
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Channels register in a fixed order. A PushException from one skips every
                    // later channel and is logged; other exceptions are not caught here. The
                    // Huawei channel also requires DeviceUtils.isHuaweiDevice().
                    if (config.isHonorEnabled()) {
                        PushChannel honor = ChannelRegistry.getChannel("channel_honor");
                        honor.register(context);
                    }
                    if (config.isHuaweiEnabled() && DeviceUtils.isHuaweiDevice()) {
                        PushChannel huawei = ChannelRegistry.getChannel("channel_huawei");
                        huawei.register(context);
                    }
                    if (config.isVivoEnabled()) {
                        PushChannel vivo = ChannelRegistry.getChannel("channel_vivo");
                        vivo.register(context);
                    }
                    if (config.isOppoEnabled()) {
                        PushChannel oppo = ChannelRegistry.getChannel("channel_oppo");
                        oppo.register(context);
                    }
                    if (config.isXiaomiEnabled()) {
                        PushChannel xiaomi = ChannelRegistry.getChannel("channel_xm");
                        xiaomi.register(context);
                    }
                } catch (PushException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        });
    }
}
