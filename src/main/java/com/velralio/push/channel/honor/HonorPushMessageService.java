/*
 * Receives Honor push callbacks and turns them into intents handed to PushBroadcaster under the
 * "channel_honor" tag. A message becomes a "transmission_msg_arrived" intent carrying its data. A
 * new token becomes a "push_register" intent carrying either the token or an error code and
 * description. The broadcast context comes from the PushManager singleton, not from the callback.
 */
package com.velralio.push.channel.honor;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

import app.push.PushManager;

import broadcast.PushBroadcaster;

public class HonorPushMessageService extends HonorMessageService {

    private static final String logTag = HonorPushMessageService.class.getSimpleName();

    /**
     * 消息下传到应用，应用可以通过HonorPushDataMsg接口收取消息的内容。
     *
     * @param honorPushDataMsg 消息对象
     */
    @Override
    public void onMessageReceived(HonorPushDataMsg honorPushDataMsg) {
        // The superclass runs before the null check, so it also sees a null message.
        super.onMessageReceived(honorPushDataMsg);
        if (honorPushDataMsg == null) {
            Log.e(logTag, "Received message entity is null!");
            return;
        }
        Log.i(logTag, "onMessageReceived is called" + honorPushDataMsg);
        Log.i(logTag, "onMessageReceived msg data" + honorPushDataMsg.getData());

        if (honorPushDataMsg.getType() != 0) {
            honorPushDataMsg.getType();
        }

        Intent intent = new Intent();
        intent.putExtra("message_status", "transmission_msg_arrived");
        intent.putExtra("push_server_content", honorPushDataMsg.getData());
        PushBroadcaster.dispatch(PushManager.getInstance().getContext(), intent, "channel_honor");
    }

    @Override
    public void onNewToken(String pushToken) {
        super.onNewToken(pushToken);
        Log.i(logTag, "received refresh token:" + pushToken);
        Intent intent = new Intent();
        intent.putExtra("message_status", "push_register");
        // Null and "" both count as empty, so either one yields code "10000" instead of a
        // PUSH_TOKEN extra.
        if (!TextUtils.isEmpty(pushToken)) {
            intent.putExtra("PUSH_TOKEN", pushToken);
        } else {
            //token为空返回错误码
            intent.putExtra("push_err_code", "10000");
            intent.putExtra("push_err_desc", "push token is empty");
        }
        PushBroadcaster.dispatch(PushManager.getInstance().getContext(), intent, "channel_honor");
    }
}
