/*
 * Describes an HTTP request built through the nested Builder: URL, method, headers, an optional
 * body, optional cache settings, a tag and a key. The Builder starts with GET, an empty header set
 * and a random UUID key. post and get set the method and the body together. build hands the
 * builder's fields to the constructor. When there is a body, the constructor appends its type as a
 * Content-Type value to the builder's header object, which the request then uses.
 */
package com.qualerel.net;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * http 请求实体
 */

public class RealRequest {

    /**
     * checkMethod accepts only exact, case-sensitive entries from this set, so "post" is rejected.
     */
    private static final Set<String> SET_METHODS;
    /**
     * Index 0 is POST and index 1 is GET, and post, get and method rely on these positions.
     */
    private static final String[] METHODS = {"POST", "GET"};

    static {
        SET_METHODS = new LinkedHashSet<>(Arrays.asList(METHODS));
    }

    private final String mKey;
    private final String mMethod;
    private final RealHeaders mHeaders;
    private final RealRequestBody mRequestBody;
    private final CacheConfig mCacheConfig;
    private final String mUrlString;
    private final String mTag;

    private RealRequest(Builder builder) {
        mUrlString = builder.urlString;
        mMethod = builder.method;
        mRequestBody = builder.requestBody;
        // The request keeps the builder's own RealHeaders object, not a copy. If one builder with
        // a body builds twice, both requests share the headers and each build appends one more
        // Content-Type value.
        mHeaders = builder.headers;
        mCacheConfig = builder.cacheConfig;
        // addHeader appends, so a Content-Type set earlier with header() stays. The body type
        // becomes the last value, and getHeader returns that one.
        if (mRequestBody != null) {
            mHeaders.addHeader("Content-Type", mRequestBody.type());
        }
        mKey = builder.key;

        mTag = builder.tag;
    }

    public RealRequestBody body() {
        return mRequestBody;
    }

    public CacheConfig cacheConfig() {
        return mCacheConfig;
    }

    public RealHeaders headers() {
        return mHeaders;
    }

    /**
     * Caching depends only on whether a CacheConfig was supplied.
     */
    public boolean isUseCache() {
        return mCacheConfig != null;
    }

    public String key() {
        return mKey;
    }

    public String method() {
        return mMethod;
    }

    public String tag() {
        return mTag;
    }

    public String url() {
        return mUrlString;
    }

    public static class Builder {

        private String urlString;
        private CacheConfig cacheConfig;
        private String method = "GET";
        private RealHeaders headers = new RealHeaders();
        private RealRequestBody requestBody;
        private String tag;
        /**
         * Each builder gets a fresh random key unless key() replaces it. key(null) is accepted
         * without a check.
         */
        private String key = UUID.randomUUID().toString();

        private boolean checkMethod(String method) {
            return method != null && SET_METHODS.contains(method);
        }

        public Builder addHeader(String name, String value) {
            headers.addHeader(name, value);
            return this;
        }

        public RealRequest build() {
            return new RealRequest(this);
        }

        public Builder cacheConfig(CacheConfig cacheConfig) {
            this.cacheConfig = cacheConfig;
            return this;
        }

        public Builder get() {
            method(METHODS[1], null);
            return this;
        }

        /**
         * Replaces any values already stored for the name and skips a null name or value.
         * addHeader passes its arguments straight to RealHeaders.
         */
        public Builder header(String name, String value) {
            if (name != null && value != null) {
                headers.setHeader(name, value);
            }
            return this;
        }

        public Builder header(String name, int value) {
            return header(name, String.valueOf(value));
        }

        public Builder header(String name, boolean value) {
            return header(name, String.valueOf(value));
        }

        public Builder headers(RealHeaders headers) {
            this.headers.headers(headers);
            return this;
        }

        /**
         * A null or unknown method is ignored, and the previous method and body stay. A supplied
         * body always wins. Without one, GET gets no body and POST gets an empty JSON body, so
         * post(null) leads to Content-Type application/json;charset=utf-8 with empty content.
         */
        private void method(String method, RealRequestBody data) {
            if (checkMethod(method)) {
                this.method = method;
                // 默认 body 数据格式 JsonObject
                this.requestBody = data != null ? data : (method.equals(METHODS[1]) ? null : RealRequestBody.create("application/json;charset=utf-8", ""));
            }
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder post(RealRequestBody body) {
            method(METHODS[0], body);
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder url(String urlString) {
            this.urlString = urlString;
            return this;
        }
    }
}
