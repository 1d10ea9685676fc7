/*
 * Receives push callbacks as a PushReceiver and logs each one. Transmission messages go to
 * PushUrlHandler, which pulls out a URL. On registration, the token and a mapped channel type are
 * written to PushState and sent as a pushRegister event through PushEventBridge, after a delay on
 * the main thread. Unregistration is only logged.
 */
package com.velralio.tcel_push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import pushbridge.PushEventBridge;

import app.push.PushReceiver;

import app.entity.PushError;
import app.entity.PushMessage;
import app.entity.PushToken;

import java.util.HashMap;
import java.util.Map;

public class PushChannelMsgReceiver extends PushReceiver {

    @Override
    public void onNotificationMessageArrived(Context context, PushMessage pushMsg) {
        Log.e("sub","======onNotificationMessageArrived===="+pushMsg.toString());
        if ("channel_xm".equals(pushMsg.channelName)) {
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, PushMessage pushMsg) {
        Log.e("sub","======onNotificationMessageClicked===="+pushMsg.toString());
        // Clicks are only logged here for the two listed channels. Nothing is sent from this
        // method.
        if ("channel_vivo".equals(pushMsg.channelName)) {
            Log.d("sub", "Vivo点击pushUrl = " + pushMsg.serverContent);
        } else if ("channel_xm".equals(pushMsg.channelName)) {
            //小米点击
            Log.e("sub", "====小米点击====" + pushMsg.serverContent);
        }
    }

    @Override
    public void onTransmissionMessageArrived(Context context, PushMessage pushMsg) {
        Log.e("sub", "======onTransmissionMessageArrived===="+pushMsg.toString());
        PushUrlHandler.handleArrivedMessage(context,pushMsg);
    }

    @Override
    public void onRegistered(Context context, PushToken pushToken) {
        Log.e("sub","register---->{ channel:"+pushToken.channelName+" ,token:"+pushToken.value+"}");
        // The Handler is bound to the main looper and runs handleMessage 500 ms later. PushState
        // is therefore written and the event sent on the main thread, whatever thread delivered
        // the callback.
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                PushState.pushToken = pushToken.value;
                // channelType starts with the value the last listed case needs, so that case sets
                // only pushChannel. An unlisted channel name makes it "other", and
                // PushState.pushChannel keeps whatever it held before.
                String channelType = "honor";
                switch (pushToken.channelName) {
                    case "channel_xm":
                        PushState.pushChannel = "xiaomi";
                        channelType = "xiaomi";
                        break;
                    case "channel_huawei":
                        PushState.pushChannel = "huawei";
                        channelType = "huawei";
                        break;
                    case "channel_vivo":
                        PushState.pushChannel = "vivo";
                        channelType = "vivo";
                        break;
                    case "channel_oppo":
                        PushState.pushChannel = "oppo";
                        channelType = "oppo";
                        break;
                    case "channel_honor":
                        PushState.pushChannel = "honor";
                        break;
                    default:
                        channelType = "other";
                }

                // Event payload: "channel" holds the mapped type and "token" the raw token, for
                // example {channel=other, token=abc} for an unknown channel.
                Map<String,String> resultMap = new HashMap<>();
                resultMap.put("channel",channelType);
                resultMap.put("token",PushState.pushToken);

                // The event is dropped without notice when no bridge instance exists yet.
                if (PushEventBridge.getInstance()!=null) {
                    PushEventBridge.getInstance().sendEvent(PushState.PushEvents.pushRegisterAction, resultMap);
                }
            }
        }.sendEmptyMessageDelayed(0,500);
    }

    @Override
    public void onUnregistered(Context context, PushToken pushToken) {
        Log.e("sub","unregister-->{channel:"+pushToken.channelName+" ,token:"+pushToken.value+"}");
    }

    @Override
    public void onPushError(Context context, String type, PushError pushError) {

    }
}
