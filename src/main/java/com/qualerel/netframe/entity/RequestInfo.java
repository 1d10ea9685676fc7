/*
 * Read-only view over a Requester, exposing its content, key and, for service requests, the
 * service name.
 */
package com.qualerel.netframe.entity;

import service.ServiceSpec;

import request.Requester;
import request.RequestSpec;

public class RequestInfo {
    private final Requester mRequest;

    public RequestInfo(Requester request) {
        mRequest = request;
    }

    public <T> T getRequestContent() {
        // Unchecked cast; a wrong T surfaces as a ClassCastException at the caller's assignment.
        return (T) mRequest.getContent();
    }

    public String getRequestKey() {
        return mRequest.getKey();
    }

    public Requester getRequester() {
        return mRequest;
    }

    public String getServiceName() {
        RequestSpec spec = mRequest.getSpec();
        // Only a ServiceSpec carries a service name; any other spec, or a null one, returns null.
        if (spec instanceof ServiceSpec) {
            return ((ServiceSpec) spec).getServiceName();
        }
        return null;
    }
}
