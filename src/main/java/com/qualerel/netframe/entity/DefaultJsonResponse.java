/*
 * Parses the body text as JSON into ResponseContent, building the generic type at run time so that
 * Gson knows the content's class.
 */
package com.qualerel.netframe.entity;

import com.google.gson.reflect.TypeToken;
import com.qualerel.net.RealResponse;

import json.JsonUtil;

/**
 * Reads the response body as the JSON form of ResponseContent.
 */
public class DefaultJsonResponse extends JsonResponse {

    public DefaultJsonResponse(RealResponse response, Class<?> clazz) {
        super(response, clazz);
    }

    @Override
    public <T> ResponseContent<T> getResponseContent(RealResponse response, Class<T> clazz) {
        return JsonUtil.getInstance().fromJson(response.body().string(),
                TypeToken.getParameterized(ResponseContent.class, clazz).getType());
    }

    @Override
    public ResponseContent.Header getResponseHeader(RealResponse response) {
        // Using Object as the content type lets any body shape parse when only the header is
        // wanted; Gson gives null for empty text, hence the check.
        ResponseContent<Object> content = getResponseContent(response, Object.class);
        return content != null ? content.getHeader() : null;
    }
}
