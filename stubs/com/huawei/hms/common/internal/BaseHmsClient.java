// Stand-in for the Huawei HMS SDK's client base: keeps what it is built with; connects to nothing.
package com.huawei.hms.common.internal;

import android.content.Context;

public class BaseHmsClient {

    public interface OnConnectionFailedListener {
    }

    public interface ConnectionCallbacks {
    }

    private final ClientSettings clientSettings;

    public BaseHmsClient(Context context, ClientSettings clientSettings,
                         OnConnectionFailedListener onConnectionFailedListener, ConnectionCallbacks connectionCallbacks) {
        this.clientSettings = clientSettings;
    }

    public ClientSettings getClientSettings() {
        return clientSettings;
    }
}
