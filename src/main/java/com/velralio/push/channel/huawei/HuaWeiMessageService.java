/*
 * Receives HMS push callbacks, logs them, and forwards messages and tokens as intents to
 * PushBroadcaster under the "channel_huawei" tag. A received message becomes a
 * "transmission_msg_arrived" intent with its data, plus title and content when a notification is
 * attached. A new token becomes a "push_register" intent with the token or an error code. Send
 * results and token errors are only logged or passed to the superclass, so they produce no
 * broadcast. Both dispatches take their context from the PushManager singleton.
 */
package com.velralio.push.channel.huawei;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.push.SendException;

import java.util.Arrays;

import app.push.PushManager;

import broadcast.PushBroadcaster;

public class HuaWeiMessageService extends HmsMessageService {

    private static final String logTag = HuaWeiMessageService.class.getSimpleName();

    /**
     * 消息下传到应用，应用可以通过RemoteMessage接口收取消息的内容。
     *
     * @param message 消息对象
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // This is logged before the null check, so even a null message leaves this line in the
        // log.
        Log.i(logTag, "onMessageReceived is called");
        if (message == null) {
            Log.e(logTag, "Received message entity is null!");
            return;
        }
        // Getting data from the message
        Log.i(logTag, "getCollapseKey: " + message.getCollapseKey() + "\n getData: " + message.getData()
                + "\n getFrom: " + message.getFrom() + "\n getTo: " + message.getTo() + "\n getMessageId: "
                + message.getMessageId() + "\n getOriginalUrgency: " + message.getOriginalUrgency() + "\n getUrgency: " + message.getUrgency()
                + "\n getSendTime: " + message.getSentTime() + "\n getMessageType: " + message.getMessageType() + "\n getTtl: "
                + message.getTtl());

        // Every message is broadcast with its data; title and content are added when it carries a
        // notification.
        Intent intent = new Intent();
        intent.putExtra("message_status", "transmission_msg_arrived");
        // getData() is forwarded unparsed, so receivers get the raw payload as the SDK returns it.
        intent.putExtra("push_server_content", message.getData());
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            Log.i(logTag, "\n getImageUrl: " + notification.getImageUrl() + "\n getTitle: "
                    + notification.getTitle() + "\n getTitleLocalizationKey: " + notification.getTitleLocalizationKey() + "\n getTitleLocalizationArgs: "
                    + Arrays.toString(notification.getTitleLocalizationArgs()) + "\n getBody: " + notification.getBody() + "\n getBodyLocalizationKey: "
                    + notification.getBodyLocalizationKey() + "\n getBodyLocalizationArgs: " + Arrays.toString(notification.getBodyLocalizationArgs())
                    + "\n getIcon: " + notification.getIcon() + "\n getSound: " + notification.getSound() + "\n getTag: "
                    + notification.getTag() + "\n getColor: " + notification.getColor() + "\n getClickAction: "
                    + notification.getClickAction() + "\n getChannelId: " + notification.getChannelId() + "\n getLink: "
                    + notification.getLink() + "\n getNotifyId: " + notification.getNotifyId());


            intent.putExtra("push_title", notification.getTitle());
            // Content comes from o(), which the log above does not print, while
            // push_server_content carries the raw data from getData().
            intent.putExtra("push_content", notification.o());
        }
        // Dispatch happens whether or not a notification is attached, so receivers must allow
        // push_title and push_content to be absent.
        PushBroadcaster.dispatch(PushManager.getInstance().getContext(), intent, "channel_huawei");
    }

    /**
     * 消息发送回调。
     *
     * @param msgId 消息id
     */
    @Override
    public void onMessageSent(String msgId) {
        // Only logs the id; unlike the token and message callbacks, no intent is dispatched.
        Log.i(logTag, "onMessageSent called, Message id:" + msgId);
    }

    /**
     * 应用在此接口获取push token。
     * token更新时也会通知到此接口。
     *
     * @param token push token
     */
    @Override
    public void onNewToken(String token) {
        Log.i(logTag, "received refresh token:" + token);
        Intent intent = new Intent();
        intent.putExtra("message_status", "push_register");
        // Null and "" are both empty here, giving error code "10000" and no PUSH_TOKEN extra.
        if (!TextUtils.isEmpty(token)) {
            intent.putExtra("PUSH_TOKEN", token);
        } else {
            //token为空返回错误码
            intent.putExtra("push_err_code", "10000");
            intent.putExtra("push_err_desc", "push token is empty");
        }
        // Sent in both the success and the error case, so receivers tell them apart by which
        // extras are present.
        PushBroadcaster.dispatch(PushManager.getInstance().getContext(), intent, "channel_huawei");
    }

    @Override
    public void onSendError(String msgId, Exception e) {
        // Assumes every send error is a SendException; any other exception type throws
        // ClassCastException inside this callback.
        Log.i(logTag, "onSendError called, message id:" + msgId + ", ErrCode:"
                + ((SendException) e).getErrorCode() + ", description:" + e.getMessage());
    }

    @Override
    public void onTokenError(Exception e) {
        // Only delegates to the superclass. Token failures reported here never reach
        // PushBroadcaster, so listeners waiting for push_register get nothing.
        super.onTokenError(e);
    }
}
