package broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * Sends a channel's callback to this app as the one broadcast that PushReceiver reads.
 */
public class PushBroadcaster {

    public static final String ACTION = "action.tcyl.push";

    public static void dispatch(Context context, Intent intent, String channel) {
        intent.setAction(ACTION);
        // The package keeps the broadcast inside this app, so only its own receivers get it.
        intent.setPackage(context.getPackageName());
        // Overwrites any push_channel already on the intent.
        intent.putExtra("push_channel", channel);
        context.sendBroadcast(intent);
    }
}
