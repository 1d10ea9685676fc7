/*
 * Client builder for the HMS client machinery that creates HmsPushClient instances and takes no
 * API options.
 */
package app.huawei;

import android.content.Context;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;

import java.util.Arrays;

public class HmsPushClientBuilder extends AbstractClientBuilder<HmsPushClient, Api.ApiOptions.NoOptions> {

    @Override
    public HmsPushClient buildClient(Context context, ClientSettings settings,
                                     BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        // Sets the push and core API names on the given settings before the client is built with
        // them.
        settings.setApiName(Arrays.asList("HuaweiPush.API", "Core.API"));
        return new HmsPushClient(context, settings, onConnectionFailedListener, connectionCallbacks);
    }
}
