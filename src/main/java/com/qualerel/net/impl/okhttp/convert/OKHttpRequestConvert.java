/*
 * Turns the library's RealRequest into an OkHttp Request. A body is built only when the request
 * has one, from its type string and request string. Headers pass through the supplied header
 * converter, and the request is tagged with HttpConstants.DEFAULT.
 */
package com.qualerel.net.impl.okhttp.convert;

import com.qualerel.net.RealHeaders;
import com.qualerel.net.RealRequest;
import com.qualerel.net.RealRequestBody;
import com.qualerel.net.convert.RequestConvert;
import com.qualerel.net.convert.RequestHeaderConvert;

import okhttp3.Headers;
import http.HttpConstants;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OKHttpRequestConvert extends RequestConvert<Request, Headers> {
    @Override
    public Request getRequest(RealRequest realRequest, RequestHeaderConvert<Headers> converter) {
        RequestBody body = null;
        RealRequestBody realBody = realRequest.body();
        RealHeaders headers = realRequest.headers();

        if (realBody != null) {
            // MediaType.parse returns null for an unparseable type, and RequestBody.create then
            // sends the string as UTF-8 with no Content-Type.
            MediaType mediaType = MediaType.parse(realBody.type());
            String reqString = realBody.getReqString();
            body = RequestBody.create(mediaType, reqString);
        }

        // OkHttp's method() rejects a null body for methods such as POST and PUT, so those
        // requests need a RealRequestBody.
        return new Request.Builder()
                .tag(HttpConstants.DEFAULT)
                .url(realRequest.url())
                .headers(converter.getRequestHeaders(headers))
                .method(realRequest.method(), body)
                .build();
    }

}
