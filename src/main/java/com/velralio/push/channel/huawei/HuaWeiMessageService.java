package com.velralio.push.channel.huawei;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import f4.HmsMessageService;
import f4.RemoteMessage;
import f4.d_2;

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
        Log.i(logTag, "onMessageReceived is called");
        if (message == null) {
            Log.e(logTag, "Received message entity is null!");
            return;
        }
        // Getting data from the message
        Log.i(logTag, "getCollapseKey: " + message.h() + "\n getData: " + message.i()
                + "\n getFrom: " + message.j() + "\n getTo: " + message.p() + "\n getMessageId: "
                + message.k() + "\n getOriginalUrgency: " + message.n() + "\n getUrgency: " + message.r()
                + "\n getSendTime: " + message.o() + "\n getMessageType: " + message.l() + "\n getTtl: "
                + message.q());

        // Every message is broadcast with its data; title and content are added when it carries a
        // notification.
        Intent intent = new Intent();
        intent.putExtra("message_status", "transmission_msg_arrived");
        intent.putExtra("push_server_content", message.i());
        RemoteMessage.Notification notification = message.m();
        if (notification != null) {
            Log.i(logTag, "\n getImageUrl: " + notification.h() + "\n getTitle: "
                    + notification.p() + "\n getTitleLocalizationKey: " + notification.s() + "\n getTitleLocalizationArgs: "
                    + Arrays.toString(notification.r()) + "\n getBody: " + notification.a() + "\n getBodyLocalizationKey: "
                    + notification.c() + "\n getBodyLocalizationArgs: " + Arrays.toString(notification.b())
                    + "\n getIcon: " + notification.g() + "\n getSound: " + notification.l() + "\n getTag: "
                    + notification.m() + "\n getColor: " + notification.f() + "\n getClickAction: "
                    + notification.e() + "\n getChannelId: " + notification.d() + "\n getLink: "
                    + notification.j() + "\n getNotifyId: " + notification.k());


            intent.putExtra("push_title", notification.p());
            // Content comes from o(), which the log above does not print, while
            // push_server_content carries the raw data from i().
            intent.putExtra("push_content", notification.o());
        }
        PushBroadcaster.dispatch(PushManager.getInstance().getContext(), intent, "channel_huawei");
    }

    /**
     * 消息发送回调。
     *
     * @param s 消息id
     */
    @Override
    public void onMessageSent(String s) {
        Log.i(logTag, "onMessageSent called, Message id:" + s);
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
        // An empty token is still reported as push_register but with error code "10000", matching
        // the other channels.
        if (!TextUtils.isEmpty(token)) {
            intent.putExtra("PUSH_TOKEN", token);
        } else {
            //token为空返回错误码
            intent.putExtra("push_err_code", "10000");
            intent.putExtra("push_err_desc", "push token is empty");
        }
        PushBroadcaster.dispatch(PushManager.getInstance().getContext(), intent, "channel_huawei");
    }

    @Override
    public void onSendError(String s, Exception e) {
        // Assumes every send error is a d_2; any other exception type throws ClassCastException
        // inside this callback.
        Log.i(logTag, "onSendError called, message id:" + s + ", ErrCode:"
                + ((d_2) e).a() + ", description:" + e.getMessage());
    }

    @Override
    public void s(Exception e) {
        super.s(e);
    }
}
