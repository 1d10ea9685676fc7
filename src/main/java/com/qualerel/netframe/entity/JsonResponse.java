/*
 * Base for JSON responses wrapping a RealResponse; subclasses decide how getResponseContent and
 * getResponseHeader parse it. The constructor pre-parses the body when given a class and parses
 * the header once. The rsp* getters read that cached header, returning "" or false when it is
 * null.
 */
package com.qualerel.netframe.entity;

import com.qualerel.net.RealResponse;

public abstract class JsonResponse {
    private final RealResponse mRealResponse;
    private final ResponseContent.Header mResponseHeader;
    private final Object mResponseBody;

    public JsonResponse(RealResponse response, Class<?> clazz) {
        mRealResponse = response;
        // Both abstract parsers run inside this constructor, so subclass fields are still
        // uninitialized when they execute; the body is parsed before the header.
        mResponseBody = clazz == null ? null : getResponseBody(clazz);
        mResponseHeader = getResponseHeader(mRealResponse);
    }

    public ResponseContent.Header getHeader() {
        return mResponseHeader;
    }

    /**
     * 返回构造时预解析的 ResponseBody
     */
    public <T> T getPreParseResponseBody() {
        // Unchecked cast: T must match the class given to the constructor, or a ClassCastException
        // appears where the caller assigns the result.
        return (T) mResponseBody;
    }

    public <T> T getResponseBody(Class<T> clazz) {
        // Parses the content again through the subclass on each call; a null content yields null
        // instead of throwing.
        ResponseContent<T> content = getResponseContent(mRealResponse, clazz);
        return content != null ? content.getBody() : null;
    }

    public String getResponseContent() {
        return mRealResponse.body().string();
    }

    @Deprecated
    public abstract <T> ResponseContent<T> getResponseContent(RealResponse response, Class<T> clazz);

    public abstract ResponseContent.Header getResponseHeader(RealResponse response);

    public String getRspCode() {
        return mResponseHeader != null ? mResponseHeader.getRspCode() : "";
    }

    public String getRspDesc() {
        return mResponseHeader != null ? mResponseHeader.getRspDesc() : "";
    }

    public String getRspTime() {
        return mResponseHeader != null ? mResponseHeader.getRspTime() : "";
    }

    public String getRspType() {
        return mResponseHeader != null ? mResponseHeader.getRspType() : "";
    }

    public boolean isBizSuccess() {
        return mResponseHeader != null && mResponseHeader.isBizSuccess();
    }

    public boolean isFromCache() {
        return mRealResponse.getCacheFlag();
    }
}
