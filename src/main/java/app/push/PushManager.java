package app.push;

import android.content.Context;
import android.util.Log;

import app.channel.PushChannel;
import app.config.PushSettings;
import app.util.DeviceUtils;
import app.util.ThreadUtils;

public class PushManager {

    private static final String TAG = "e";

    private PushConfig config;

    private Context context;

    private PushManager() {
    }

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

    public void init(final Context context, int appId, final PushConfig config) {
        this.context = context;
        this.config = config;
        PushSettings.appId = appId;
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (config.isHonorEnabled()) {
                        PushChannel hw = ChannelRegistry.getChannel("channel_honor");
                        hw.register(context);
                    }
                    if (config.isHuaweiEnabled() && DeviceUtils.isHuaweiDevice()) {
                        PushChannel hw = ChannelRegistry.getChannel("channel_huawei");
                        hw.register(context);
                    }
                    if (config.isVivoEnabled()) {
                        PushChannel viv = ChannelRegistry.getChannel("channel_vivo");
                        viv.register(context);
                    }
                    if (config.isOppoEnabled()) {
                        PushChannel vivo = ChannelRegistry.getChannel("channel_oppo");
                        vivo.register(context);
                    }
                    if (config.isXiaomiEnabled()) {
                        PushChannel vi = ChannelRegistry.getChannel("channel_xm");
                        vi.register(context);
                    }
                } catch (PushException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        });
    }
}
