/*
 * Runs the push flow under Robolectric. PushManager.init registers each enabled channel, vendor
 * callbacks and channels send the single PushBroadcaster broadcast, and the receiving side turns
 * it into bridge events, stored tokens, PushState values and PushReceiver callbacks. setUp gives
 * every channel its keys and records both bridge events and receiver callbacks as strings. Tests
 * let the worker thread finish where needed, then run the main looper, because broadcasts and the
 * bridge event are delivered only there.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Log;


import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushClient;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.huawei.hms.aaid.HmsInstanceId;
import com.velralio.push.channel.honor.HonorPushMessageService;
import com.velralio.push.channel.huawei.HuaWeiMessageService;
import com.velralio.push.channel.vivo.VivoPushMessageReceiver;
import com.velralio.push.channel.xiaomi.MiPushReceiver;
import com.velralio.tcel_push.PushState;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.config.PushSettings;
import app.entity.PushError;
import app.entity.PushMessage;
import app.entity.PushToken;
import app.util.PushTokenStore;
import app.util.ThreadUtils;
import broadcast.PushBroadcaster;
import com.huawei.hms.push.RemoteMessage;
import com.vivo.push.model.UPSNotificationMessage;
import pushbridge.PushEventBridge;

@RunWith(RobolectricTestRunner.class)
public class PushFlowTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final List<String> callbacks = new ArrayList<>();

    @Before
    public void setUp() {
        // Every key is non-empty, so requireKeys passes for every channel;
        // channelWithoutKeysIsLogged clears one key to reach the error path.
        PushSettings.xiaomiAppId = "xm-id";
        PushSettings.xiaomiAppKey = "xm-key";
        PushSettings.vivoAppId = "vivo-id";
        PushSettings.vivoApiKey = "vivo-key";
        PushSettings.oppoAppKey = "oppo-key";
        PushSettings.oppoAppSecret = "oppo-secret";
        PushSettings.honorAppId = "honor-id";
        PushSettings.huaweiAppId = "huawei-id";
        PushEventBridge.attach((event, params) -> events.add(event + " " + params));
        // An app's own receiver, to see the callbacks that PushChannelMsgReceiver leaves empty.
        context.registerReceiver(new PushReceiver() {
            public void onNotificationMessageArrived(Context c, PushMessage m) {
                callbacks.add("arrived " + m.channelName + " " + m.title + " " + m.content + " " + m.serverContent);
            }
            public void onNotificationMessageClicked(Context c, PushMessage m) {
                callbacks.add("clicked " + m.channelName + " " + m.title + " " + m.content + " " + m.serverContent
                        + (m.bundleParams == null ? "" : " " + m.bundleParams.getString("id") + " " + m.bundleParams.getString("skipType")));
            }
            public void onTransmissionMessageArrived(Context c, PushMessage m) {
                callbacks.add("transmission " + m.channelName + " " + m.title + " " + m.content + " " + m.serverContent);
            }
            // Left empty because registration is checked through bridge events; a failed
            // registration still reaches onPushError.
            public void onRegistered(Context c, PushToken t) { }
            public void onUnregistered(Context c, PushToken t) {
                callbacks.add("unregistered " + t.channelName + " " + t.value);
            }
            // type is the failed step's message_status; an empty vivo reg id, for example, gives
            // push_register with code 10000.
            public void onPushError(Context c, String type, PushError e) {
                callbacks.add("error " + type + " " + e.channel + " " + e.code);
            }
        }, new IntentFilter(PushBroadcaster.ACTION), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Queuing a countdown on ThreadUtils' single-thread executor and waiting for it means that
     * every task queued before it, including any work init put there, has already run.
     */
    private void init(PushConfig config) throws InterruptedException {
        PushManager.getInstance().init(context, 7, config);
        CountDownLatch done = new CountDownLatch(1);
        ThreadUtils.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Broadcasts sent from the worker thread wait on the main looper until settle runs it.
        settle();
    }

    /** Delivers the broadcasts, then runs PushChannelMsgReceiver's delayed bridge event. */
    private void settle() {
        // The paused main looper runs nothing by itself; idling moves its clock forward one second
        // and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Builds an expected bridge event, e.g. register("vivo", "tok-1") gives pushRegister
     * {channel=vivo, token=tok-1}, which is the event name plus Map.toString of the params.
     */
    private static String register(String channel, String token) {
        return "pushRegister {channel=" + channel + ", token=" + token + "}";
    }

    @Test
    public void initRegistersEachEnabledChannel() throws Exception {
        init(new PushConfig.Builder().setXiaomiEnabled(true).setVivoEnabled(true).setOppoEnabled(true)
                .setHonorEnabled(true).setHuaweiEnabled(true).build());

        // The expected tokens come from the same vendor calls the channels make, so the test fixes
        // no token values.
        String honor = HonorPushClient.getPushToken(context, "honor-id");
        List<String> expected = Arrays.asList(register("honor", honor), register("vivo", PushClient.getRegId()),
                register("oppo", HeytapPushManager.getRegisterID()), register("xiaomi", MiPushClient.getRegId(context)));
        // The order of registrations is not asserted, so both lists are sorted before they are
        // compared.
        Collections.sort(expected);
        Collections.sort(events);
        // Huawei is enabled, but this is no Huawei device.
        assertEquals(expected, events);
        // The store is keyed by the channel_ name, e.g. channel_xm, not by the short name used in
        // events.
        assertEquals(honor, PushTokenStore.getToken(context, "channel_honor", null));
        assertEquals(MiPushClient.getRegId(context), PushTokenStore.getToken(context, "channel_xm", null));
        assertFalse(PushState.pushToken.isEmpty());
    }

    @Test
    public void huaweiRegistersOnHuaweiDevice() throws Exception {
        // With the manufacturer set to HUAWEI, the enabled Huawei channel registers, unlike in the
        // test above, where it sends nothing.
        ShadowBuild.setManufacturer("HUAWEI");
        init(new PushConfig.Builder().setHuaweiEnabled(true).build());

        String token = HmsInstanceId.getToken(context, "huawei-id");
        assertEquals(Collections.singletonList(register("huawei", token)), events);
        // PushState keeps the short channel name and the token from the latest register event.
        assertEquals("huawei", PushState.pushChannel);
        assertEquals(token, PushState.pushToken);
    }

    @Test
    public void channelWithoutKeysIsLogged() throws Exception {
        // A null key makes requireKeys throw; init is expected to catch this and log an ERROR
        // under the tag PushManager that names channel_xm, with no event sent.
        PushSettings.xiaomiAppKey = null;
        init(new PushConfig.Builder().setXiaomiEnabled(true).build());

        assertTrue(events.isEmpty());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PushManager")) {
            logged |= item.type == Log.ERROR && item.msg.contains("channel_xm");
        }
        assertTrue(logged);
    }

    @Test
    public void tokenIsStoredAndReusedWhenALaterOneIsEmpty() {
        // Dispatched directly, as a vendor callback would do, without init, so only the receiving
        // side is tested.
        Intent first = new Intent().putExtra("message_status", "push_register").putExtra("PUSH_TOKEN", "tok-1");
        PushBroadcaster.dispatch(context, first, "channel_vivo");
        settle();
        // This intent carries neither PUSH_TOKEN nor push_err_code, and the stored tok-1 is
        // expected in its place, so the bridge sees the same register event twice.
        PushBroadcaster.dispatch(context, new Intent().putExtra("message_status", "push_register"), "channel_vivo");
        settle();

        assertEquals(Arrays.asList(register("vivo", "tok-1"), register("vivo", "tok-1")), events);
        assertEquals("tok-1", PushTokenStore.getToken(context, "channel_vivo", null));
        assertEquals("vivo", PushState.pushChannel);
    }

    @Test
    public void passThroughUrlReachesTheBridge() throws Exception {
        init(new PushConfig.Builder().build());
        MiPushMessage mi = new MiPushMessage();
        // JSON with a url field; only that url should reach the bridge as params.
        mi.setContent("{\"url\":\"https://example.test/mi\"}");
        new MiPushReceiver().onReceivePassThroughMessage(context, mi);
        // The two message services take the same content form and must give the same event, in
        // call order.
        new HonorPushMessageService().onMessageReceived(new HonorPushDataMsg(0, "{\"url\":\"https://example.test/honor\"}"));
        new HuaWeiMessageService().onMessageReceived(new RemoteMessage("{\"url\":\"https://example.test/hw\"}", null));
        settle();

        assertEquals(Arrays.asList("onReceiveNotification {url=https://example.test/mi}",
                "onReceiveNotification {url=https://example.test/honor}",
                "onReceiveNotification {url=https://example.test/hw}"), events);
    }

    @Test
    public void vendorCallbacksAreDispatchedByStatus() throws Exception {
        init(new PushConfig.Builder().build());
        MiPushMessage mi = new MiPushMessage();
        mi.setTitle("t");
        mi.setDescription("d");
        mi.setContent("c");
        // The expected lines show the mapping: title t stays the title, description d becomes
        // content, and content c becomes serverContent.
        new MiPushReceiver().onNotificationMessageArrived(context, mi);
        new MiPushReceiver().onNotificationMessageClicked(context, mi);
        // Expected as clicked channel_vivo vt vc skip 9 2: skip becomes serverContent, the map's
        // id goes into bundleParams, and the leading 2 becomes its skipType.
        new VivoPushMessageReceiver().onNotificationMessageClicked(context,
                new UPSNotificationMessage(2, "vt", "vc", "skip", Collections.singletonMap("id", "9")));
        // A message with a notification counts as a transmission: ht and hb give the title and
        // content, and data gives serverContent.
        new HuaWeiMessageService().onMessageReceived(new RemoteMessage("data", new RemoteMessage.Notification("ht", "hb")));
        settle();

        assertEquals(Arrays.asList("arrived channel_xm t d c", "clicked channel_xm t d c",
                "clicked channel_vivo vt vc skip 9 2", "transmission channel_huawei ht hb data"), callbacks);
    }

    @Test
    public void passThroughWithoutUrlOrJsonGivesNothing() throws Exception {
        init(new PushConfig.Builder().build());
        // An object without a url, plain text, an array and empty text must each be dropped
        // without a bridge event.
        for (String content : new String[]{"{\"title\":\"t\"}", "not json", "[1]", ""}) {
            new HonorPushMessageService().onMessageReceived(new HonorPushDataMsg(0, content));
        }
        settle();

        assertTrue(events.isEmpty());
    }

    @Test
    public void emptyTokenGivesErrorAndUnregisterGivesStoredToken() {
        // An empty reg id becomes push_register with code 10000, which reaches onPushError and
        // produces no bridge event.
        new VivoPushMessageReceiver().onReceiveRegId(context, "");
        PushTokenStore.saveToken(context, "channel_xm", "tok-xm");
        // push_unregister carries no token, so the stored tok-xm is expected as the unregistered
        // value.
        PushBroadcaster.dispatch(context, new Intent().putExtra("message_status", "push_unregister"), "channel_xm");
        settle();

        assertEquals(Arrays.asList("error push_register channel_vivo 10000", "unregistered channel_xm tok-xm"), callbacks);
        assertTrue(events.isEmpty());
    }
}
