// Stand-in for the vivo push SDK's receiver: turns PushClient's regId broadcast into onReceiveRegId;
// the click callback does nothing until overridden.
package k5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class b_2 extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onReceiveRegId(context, intent.getStringExtra("reg_id"));
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, j5.b_2 message) {
    }
}
