/*
 * Starts the push SDK as an app would, under Robolectric, and prints what happens: it attaches a
 * bridge listener, sets the keys for four vendor channels, calls init with all four enabled, waits
 * on the background executor, then hands a Xiaomi pass-through message to the receiver and runs
 * the main looper so its work runs. Nothing is asserted; the output on System.out is the result.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.velralio.push.channel.xiaomi.MiPushReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.config.PushSettings;
import app.push.PushConfig;
import app.push.PushManager;
import app.util.ThreadUtils;
import pushbridge.PushEventBridge;

/**
 * The push SDK started as an app starts it, with Robolectric as the Android host.
 */
@RunWith(RobolectricTestRunner.class)
public class PushExample {

    @Test
    public void run() throws InterruptedException {
        // Sends android.util.Log output to stdout so that SDK logs show beside the EVENT lines.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();

        // The app's part: a listener on the bridge, the channels' keys, then init.
        PushEventBridge.attach((event, params) -> System.out.println("EVENT " + event + " " + params));
        PushSettings.xiaomiAppId = "example-xiaomi-id";
        PushSettings.xiaomiAppKey = "example-xiaomi-key";
        PushSettings.vivoAppId = "example-vivo-id";
        PushSettings.vivoApiKey = "example-vivo-key";
        PushSettings.oppoAppKey = "example-oppo-key";
        PushSettings.oppoAppSecret = "example-oppo-secret";
        PushSettings.honorAppId = "example-honor-id";
        PushManager.getInstance().init(context, 1001, new PushConfig.Builder().setXiaomiEnabled(true)
                .setVivoEnabled(true).setOppoEnabled(true).setHonorEnabled(true).build());

        CountDownLatch registered = new CountDownLatch(1);
        // The latch task runs on the ThreadUtils executor, and await stops waiting once it has
        // run.
        ThreadUtils.execute(registered::countDown);
        // await gives up after ten seconds without failing, because its boolean result is ignored.
        registered.await(10, TimeUnit.SECONDS);
        // Under Robolectric's paused looper, posted main-thread work and broadcasts run only when
        // the looper is idled; idleFor moves the clock one second forward and runs what has come
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The vendor's part: a pass-through message from Xiaomi.
        MiPushMessage message = new MiPushMessage();
        message.setContent("{\"url\":\"https://example.test/news/1\"}");
        // The receiver is called directly, as the SDK would call it, and not through a broadcast.
        new MiPushReceiver().onReceivePassThroughMessage(context, message);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
