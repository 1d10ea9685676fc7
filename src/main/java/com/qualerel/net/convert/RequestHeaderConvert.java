package com.qualerel.net.convert;

import com.qualerel.net.RealHeaders;

/**
 * Turns RealHeaders into the header type of an http library.
 */
public abstract class RequestHeaderConvert<H> {
    /**
     * H must match the header type the RequestConvert expects.
     */
    public abstract H getRequestHeaders(RealHeaders headers);
}
