package service;

import request.RequestSpec;

/**
 * A request to a named web service.
 */
public class ServiceSpec extends RequestSpec {
    private final String mServiceName;

    /**
     * The name is stored as given; null is not rejected.
     */
    public ServiceSpec(String serviceName) {
        mServiceName = serviceName;
    }

    public String getServiceName() {
        return mServiceName;
    }
}
