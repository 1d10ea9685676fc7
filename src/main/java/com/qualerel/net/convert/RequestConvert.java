package com.qualerel.net.convert;

import com.qualerel.net.RealRequest;

/**
 * Turns a RealRequest into the request type of an http library.
 */
public abstract class RequestConvert<Req, H> {
    /**
     * The header converter is passed in so headers come out in the library's own type.
     */
    public abstract Req getRequest(RealRequest realRequest, RequestHeaderConvert<H> converter);
}
