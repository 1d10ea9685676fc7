/*
 * Receives vivo push callbacks and forwards them as intents to PushBroadcaster under the
 * "channel_vivo" tag, using the context the callback supplies. A registration id becomes a
 * "push_register" intent with either the id or error code "10000". A clicked notification becomes
 * a "notification_msg_clicked" intent with title, content, skip content and a bundle of its
 * parameters.
 */
package com.velralio.push.channel.vivo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import broadcast.PushBroadcaster;

public class VivoPushMessageReceiver extends OpenClientPushMessageReceiver {

    private static final String logTag = VivoPushMessageReceiver.class.getSimpleName();

    /**
     * 接收 regID的方法
     */
    @Override
    public void onReceiveRegId(Context context, String regID) {
        Log.e(logTag, "get token:" + regID);
        Intent intent = new Intent();
        intent.putExtra("message_status", "push_register");
        // Null and "" both count as empty, so either one yields the error extras instead of
        // PUSH_TOKEN.
        if (!TextUtils.isEmpty(regID)) {
            intent.putExtra("PUSH_TOKEN", regID);
        } else {
            //token为空返回错误码
            intent.putExtra("push_err_code", "10000");
            intent.putExtra("push_err_desc", "push token is empty");
        }
        PushBroadcaster.dispatch(context, intent, "channel_vivo");

    }

    /**
     * 消息点击时回调
     *
     * @param message 接收到的消息体
     */
    @Override
    @Deprecated
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        // toString() on a null message throws before any intent is built.
        Log.e(logTag, message.toString());
        int skipType = message.getSkipType();//跳转类型
        Intent intent = new Intent();
        intent.putExtra("message_status", "notification_msg_clicked");
        intent.putExtra("push_title", message.getTitle());
        intent.putExtra("push_content", message.getContent());
        String jsonContent = message.getSkipContent();
        // A null map from getParams() would throw here; each entry is copied into the bundle as a
        // string.
        Map<String, String> msgParams = message.getParams();
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : msgParams.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        // This is written after the parameter copy, so a parameter also named "skipType" is
        // replaced. A skip type of 1 is stored as "1".
        bundle.putString("skipType", String.valueOf(skipType));
        intent.putExtra("push_bundle_params", bundle);
        intent.putExtra("push_server_content", jsonContent);
        PushBroadcaster.dispatch(context, intent, "channel_vivo");
    }
}
