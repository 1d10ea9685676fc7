/*
 * Adapts one http library to RealRequest and RealResponse: a subclass supplies four converters and
 * a transport method, and execute chains them.
 */
package com.qualerel.net.impl;

import com.qualerel.net.RealRequest;
import com.qualerel.net.RealResponse;
import com.qualerel.net.convert.RequestConvert;
import com.qualerel.net.convert.RequestHeaderConvert;
import com.qualerel.net.convert.ResponseConvert;
import com.qualerel.net.convert.ResponseHeaderConvert;

import java.io.IOException;

/**
 * Runs a RealRequest on an http library through its four converters.
 */
public abstract class BaseHttpTask<Req, Rsp, ReqH, RspH> {

    protected abstract RequestConvert<Req, ReqH> reqConvert();

    protected abstract RequestHeaderConvert<ReqH> reqHeaderConvert();

    protected abstract ResponseConvert<Rsp, RspH> rspConvert();

    protected abstract ResponseHeaderConvert<RspH> rspHeaderConvert();

    protected abstract Rsp get(Req request) throws IOException;

    public RealResponse execute(RealRequest realRequest) throws IOException {
        // The request header converter is passed in rather than called here, so the request
        // converter decides how the headers are attached.
        Req request = reqConvert().getRequest(realRequest, reqHeaderConvert());
        // get runs between the two conversions; an IOException from it or from the response
        // conversion propagates, and then no RealResponse is returned.
        return rspConvert().getResponse(get(request), rspHeaderConvert());
    }
}
