/*
 * Receives Xiaomi push callbacks and forwards them as intents to PushBroadcaster under the
 * "channel_xm" tag. A register command result becomes a "push_register" intent. Arrived, clicked
 * and pass-through messages become intents that differ only in message_status and carry title,
 * description and content. The message callbacks also record the last content and one of topic,
 * alias or user account in instance fields, and both register callbacks record the registration
 * id.
 */
package com.velralio.push.channel.xiaomi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import broadcast.PushBroadcaster;

public class MiPushReceiver extends PushMessageReceiver {

    private static final String logTag = MiPushReceiver.class.getSimpleName();
    /**
     * Holds the content of the most recent message handled by this instance; each message callback
     * overwrites it.
     */
    private String content;
    /**
     * Only one of topic, alias and userAccount is updated per message, namely the first non-empty
     * one in that order, so the others keep values from earlier messages.
     */
    private String topic;
    private String alias;
    private String userAccount;
    /**
     * Written by both onCommandResult and onReceiveRegisterResult whenever a register command
     * succeeds, even when the id is null.
     */
    private String regId;
    private long messageTimestamp = -1;

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage cmdMessage) {
        String command = cmdMessage.getCommand();
        List<String> commandArguments = cmdMessage.getCommandArguments();
        // This is the first command argument, or null when the list is null or empty. For a
        // successful register it is the registration id.
        String cmdArg1 = ((commandArguments != null && commandArguments.size() > 0) ?
                commandArguments.get(0) : null);
        Intent intent = new Intent();
        // The intent is built before the command is checked, and non-register commands discard it
        // unsent.
        intent.putExtra("message_status", "push_register");

        // Only the "register" command is broadcast; a failed register carries its result code and
        // reason as the error, and only non-register commands reach the log below.
        if ("register".equals(command)) {
            // Result code 0 is success; any other code goes to the else branch as the error.
            if (cmdMessage.getResultCode() == 0L) {
                regId = cmdArg1;
                Log.e(logTag, "onCommandResult------mRegId=" + regId);
                if (TextUtils.isEmpty(regId)) {
                    //如果字符串为空，则视为注册失败
                    intent.putExtra("push_err_code", "10000");
                    intent.putExtra("push_err_desc", "push token is empty");
                }
                // This is put even after the empty-id error extras, so receivers may see
                // push_err_code together with a null or empty PUSH_TOKEN.
                intent.putExtra("PUSH_TOKEN", regId);
            } else {
                // The long code is sent as decimal text, so 22 becomes "22", with getReason() as
                // the description.
                intent.putExtra("push_err_code", String.valueOf(cmdMessage.getResultCode()));
                intent.putExtra("push_err_desc", cmdMessage.getReason());
            }
            PushBroadcaster.dispatch(context, intent, "channel_xm");
        } else {
            Log.e(logTag, "onCommandResult------resultCode=" + cmdMessage.getResultCode() + ",reason=" + cmdMessage.getReason());
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.e(logTag, "======onNotificationMessageArrived()====" + message.toString());
        content = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
        Intent intent = new Intent();
        // Arrived notifications are tagged "notification_msg_arrived"; the click and pass-through
        // callbacks send the same extras with other statuses.
        intent.putExtra("message_status", "notification_msg_arrived");
        intent.putExtra("push_title", message.getTitle());
        intent.putExtra("push_content", message.getDescription());
        intent.putExtra("push_server_content", message.getContent());
        PushBroadcaster.dispatch(context, intent, "channel_xm");
    }

    //点击消息的时候会被调用
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.e(logTag, "onNotificationMessageClicked--------message = " + message.toString());
        content = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
        Intent intent = new Intent();
        intent.putExtra("message_status", "notification_msg_clicked");
        intent.putExtra("push_title", message.getTitle());
        intent.putExtra("push_content", message.getDescription());
        intent.putExtra("push_server_content", message.getContent());
        PushBroadcaster.dispatch(context, intent, "channel_xm");
    }

    //透传消息的时候会被调用
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.e(logTag, "onReceivePassThroughMessage--------message = " + message.toString());
        content = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
        Intent intent = new Intent();
        // Uses the same status the Honor and Huawei services give data messages.
        intent.putExtra("message_status", "transmission_msg_arrived");
        intent.putExtra("push_title", message.getTitle());
        intent.putExtra("push_content", message.getDescription());
        intent.putExtra("push_server_content", message.getContent());
        PushBroadcaster.dispatch(context, intent, "channel_xm");
    }

    // 获得regId的时候会被调用
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage cmdMessage) {
        String command = cmdMessage.getCommand();
        List<String> commandArguments = cmdMessage.getCommandArguments();
        String cmdArg1 = ((commandArguments != null && commandArguments.size() > 0) ?
                commandArguments.get(0) : null);
        // Only records the id. The push_register broadcast comes from onCommandResult, and a
        // failed register is ignored here.
        if ("register".equals(command)) {
            if (cmdMessage.getResultCode() == 0L) {
                regId = cmdArg1;
                Log.e(logTag, "onReceiveRegisterResult------mRegId=" + regId);
            }
        }
    }
}
