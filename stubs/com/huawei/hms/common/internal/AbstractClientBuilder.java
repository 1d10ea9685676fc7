// Stand-in for the Huawei HMS SDK's client builder.
package com.huawei.hms.common.internal;

import android.content.Context;

public abstract class AbstractClientBuilder<C, O> {

    public abstract C buildClient(Context context, ClientSettings settings,
                                  BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener,
                                  BaseHmsClient.ConnectionCallbacks connectionCallbacks);
}
