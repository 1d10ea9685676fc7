/*
 * Copies OkHttp response headers into a RealHeaders, calling addHeader once per value so repeated
 * headers keep every value. A null Headers yields an empty RealHeaders rather than null.
 */
package com.qualerel.net.impl.okhttp.convert;

import com.qualerel.net.RealHeaders;
import com.qualerel.net.convert.ResponseHeaderConvert;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import okhttp3.Headers;

public class OKHttpResponseHeaderConvert extends ResponseHeaderConvert<Headers> {
    @Override
    public RealHeaders getResponseHeaders(Headers headers) throws IOException {
        RealHeaders rspHeaders = new RealHeaders();
        if (headers == null) {
            return rspHeaders;
        }

        Set<String> set = headers.names();
        if (set == null) {
            return rspHeaders;
        }

        for (String key : set) {
            List<String> list = headers.values(key);
            if (list == null) {
                continue;
            }

            // Each value of a repeated header, e.g. two Set-Cookie lines, becomes its own
            // addHeader call.
            for (String value : list) {
                rspHeaders.addHeader(key, value);
            }
        }
        return rspHeaders;
    }
}
