/*
 * Thin HmsClient subclass that hands its context, settings and connection listeners straight to
 * the superclass, giving the builder a concrete client type to create.
 */
package app.huawei;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public class HmsPushClient extends HmsClient {

    public HmsPushClient(Context context, ClientSettings settings,
                         BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        super(context, settings, onConnectionFailedListener, connectionCallbacks);
    }

}
