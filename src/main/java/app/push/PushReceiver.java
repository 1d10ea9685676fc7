/*
 * Turns push broadcasts into callbacks for a subclass. Only the action "action.tcyl.push" is
 * handled: its extras are copied into a PushMessage, and the "message_status" extra picks which
 * abstract method runs. A non-empty error code or description sends the broadcast to onPushError
 * instead. Registration and unregistration also read or write the per-channel token kept in
 * PushTokenStore.
 */
package app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.entity.PushError;
import app.entity.PushMessage;
import app.entity.PushToken;
import app.util.PushTokenStore;

public abstract class PushReceiver extends BroadcastReceiver {

    private static final String TAG = PushReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == intent) {
            return;
        }
        String action = intent.getAction();
        if ("action.tcyl.push".equals(action)) {
            String status = intent.getStringExtra("message_status");
            PushMessage message = new PushMessage();
            message.channelName = intent.getStringExtra("push_channel");
            message.serverContent = intent.getStringExtra("push_server_content");
            message.title = intent.getStringExtra("push_title");
            message.content = intent.getStringExtra("push_content");
            message.bundleParams = intent.getBundleExtra("push_bundle_params");
            String errCode = intent.getStringExtra("push_err_code");
            String errDesc = intent.getStringExtra("push_err_desc");
            // This success path runs only when both error extras are empty. A status matching none
            // of the branches below is dropped without any callback.
            if (TextUtils.isEmpty(errDesc) && TextUtils.isEmpty(errCode)) {
                if ("transmission_msg_arrived".equals(status)) {
                    onTransmissionMessageArrived(context, message);
                }
                else if ("notification_msg_arrived".equals(status)) {
                    onNotificationMessageArrived(context, message);
                }
                else if ("notification_msg_clicked".equals(status)) {
                    onNotificationMessageClicked(context, message);
                }
                else if ("push_register".equals(status)) {
                    PushToken token = new PushToken();
                    token.channelName = message.channelName;
                    String channelToken = intent.getStringExtra("PUSH_TOKEN");
                    // When no token came with the broadcast but one is stored for the channel, the
                    // stored one is reported. Otherwise the received value is saved over the
                    // stored one, even when it is empty or null.
                    if (TextUtils.isEmpty(channelToken) && PushTokenStore.hasToken(context, message.channelName)) {
                        //没有获取到，但之前有获取到过回调token
                        channelToken = PushTokenStore.getToken(context, message.channelName, "");
                    }
                    else {
                        PushTokenStore.saveToken(context, message.channelName, channelToken);
                    }
                    token.value = channelToken;
                    Log.e(TAG, "{channel:" + token.channelName + " ,token:" + token.value + "}");
                    onRegistered(context, token);
                }
                else if ("push_unregister".equals(status)) {
                    PushToken token = new PushToken();
                    token.channelName = message.channelName;
                    // Reports the token stored for the channel, passing "" as the fallback value.
                    token.value = PushTokenStore.getToken(context, token.channelName, "");
                    onUnregistered(context, token);
                }
                return;
            }
            // The status is passed as the error type, so the subclass can tell which step failed.
            PushError error = new PushError();
            error.channel = message.channelName;
            error.code = errCode;
            error.desc = errDesc;
            onPushError(context, status, error);
        }
    }

    public abstract void onNotificationMessageArrived(Context context, PushMessage message);

    public abstract void onNotificationMessageClicked(Context context, PushMessage message);

    public abstract void onTransmissionMessageArrived(Context context, PushMessage message);

    public abstract void onRegistered(Context context, PushToken token);

    public abstract void onUnregistered(Context context, PushToken token);

    public abstract void onPushError(Context context, String type, PushError error);

}
