/*
 * Carries a status code, headers and a body that are set only through Builder, because the
 * constructor is private; the fields are final, so a built response always points to the same
 * objects.
 */
package com.qualerel.net;

/**
 * http 应答实体
 */
public class RealResponse {
    private final int mCode;
    private final RealHeaders mHeaders;
    private final RealResponseBody mBody;

    private RealResponse(Builder builder) {
        mCode = builder.code;
        mHeaders = builder.headers;
        mBody = builder.body;
    }

    public RealResponseBody body() {
        return mBody;
    }

    public int code() {
        return mCode;
    }

    public RealHeaders headers() {
        return mHeaders;
    }

    /**
     * No cache layer serves responses yet, so every response comes from the network.
     */
    public boolean getCacheFlag() {
        return false;
    }

    public static class Builder {
        private int code;
        /**
         * Starts as an empty RealHeaders, so headers() is non-null when the builder never sets
         * headers; code stays 0 and body stays null if they are not set.
         */
        private RealHeaders headers = new RealHeaders();
        private RealResponseBody body;

        public RealResponse build() {
            return new RealResponse(this);
        }

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder headers(RealHeaders headers) {
            this.headers = headers;
            return this;
        }

        public Builder response(RealResponseBody body) {
            this.body = body;
            return this;
        }
    }
}
