package com.qualerel.net.convert;

import com.qualerel.net.RealHeaders;

import java.io.IOException;

/**
 * Turns the response header type of an http library into RealHeaders.
 */
public abstract class ResponseHeaderConvert<H> {
    /**
     * An IOException here reaches the caller of BaseHttpTask.execute.
     */
    public abstract RealHeaders getResponseHeaders(H headers) throws IOException;
}
