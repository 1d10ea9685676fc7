package app.channel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.push.PushException;
import broadcast.PushBroadcaster;

/**
 * A phone maker's push channel. register asks the vendor for a token, which comes back as a
 * push_register broadcast.
 */
public abstract class PushChannel {

    /**
     * Subclasses either send push_register themselves through dispatchToken or leave it to the
     * vendor's callback receiver.
     */
    public abstract void register(Context context);

    /**
     * Throws PushException when any of the channel's keys is not set.
     */
    protected static void requireKeys(String channel, String... keys) {
        // Any null or empty key throws at once, before the vendor SDK is called; no keys at all
        // passes.
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                throw new PushException(channel + ": push keys are not set");
            }
        }
    }

    /**
     * Sends the token the vendor gave as push_register, the way the vendor callback classes do.
     */
    protected static void dispatchToken(Context context, String channel, String token) {
        Intent intent = new Intent();
        intent.putExtra("message_status", "push_register");
        // A null or empty token still sends push_register, with error code 10000 in place of
        // PUSH_TOKEN, so a listener always hears back.
        if (!TextUtils.isEmpty(token)) {
            intent.putExtra("PUSH_TOKEN", token);
        } else {
            //token为空返回错误码
            intent.putExtra("push_err_code", "10000");
            intent.putExtra("push_err_desc", "push token is empty");
        }
        PushBroadcaster.dispatch(context, intent, channel);
    }
}
