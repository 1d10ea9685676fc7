/*
 * Copies each non-empty value of every RealHeaders key into an OkHttp Headers. Values are added
 * rather than set, so a key with several values keeps them all.
 */
package com.qualerel.net.impl.okhttp.convert;

import android.text.TextUtils;

import com.qualerel.net.RealHeaders;
import com.qualerel.net.convert.RequestHeaderConvert;

import java.util.List;

import okhttp3.Headers;

public class OKHttpRequestHeaderConvert extends RequestHeaderConvert<Headers> {
    @Override
    public Headers getRequestHeaders(RealHeaders headers) {
        Headers.Builder builder = new Headers.Builder();
        for (String key : headers.keys()) {
            List<String> valueList = headers.getHeaders(key);
            if (valueList == null) {
                continue;
            }

            for (String value : valueList) {
                // Null and empty values are dropped; OkHttp's builder would throw on a null value.
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                builder.add(key, value);
            }
        }
        return builder.build();
    }
}
