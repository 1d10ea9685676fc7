// Stand-in for the Huawei HMS SDK's client settings: the names of the APIs a client uses.
package com.huawei.hms.common.internal;

import java.util.List;

public class ClientSettings {

    private List<String> apiName;

    public List<String> getApiName() {
        return apiName;
    }

    public void setApiName(List<String> apiName) {
        this.apiName = apiName;
    }
}
