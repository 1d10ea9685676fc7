package com.qualerel.net.convert;

import com.qualerel.net.RealResponse;

import java.io.IOException;

/**
 * Turns the response type of an http library into a RealResponse.
 */
public abstract class ResponseConvert<Rsp, H> {
    /**
     * May throw IOException while reading the library's response.
     */
    public abstract RealResponse getResponse(Rsp rsp, ResponseHeaderConvert<H> headerConvert) throws IOException;
}
