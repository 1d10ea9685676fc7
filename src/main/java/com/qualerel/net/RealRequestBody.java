/*
 * Wraps a request payload with its content type and turns it into text lazily through a
 * DataFactory. It caches the text, a secret form from createSecret and a form passed through
 * RequestSigner.sign. DEFAULT converts with toString, and createSecret returns its input unchanged
 * unless a subclass overrides it.
 */
package com.qualerel.net;

import sign.RequestSigner;

/**
 * http 请求体
 */

public class RealRequestBody {
    private final String mType;
    private String mStringContent;
    private String secretStringContent;
    private final Object mData;
    private final DataFactory mFactory;
    private String reqData;

    private RealRequestBody(String type, DataFactory factory, Object data) {
        mType = type;
        mFactory = factory;
        mData = data;
    }

    public static RealRequestBody create(String type, String data) {
        return create(type, DataFactory.DEFAULT, data);
    }

    public static RealRequestBody create(String type, DataFactory factory, Object data) {
        return new RealRequestBody(type, factory, data);
    }

    /**
     * Calls string() first, so the payload is converted once and that cached text feeds
     * createSecret.
     */
    public String getReqString() {
        if (secretStringContent == null) {
            secretStringContent = mFactory.createSecret(string());
        }
        return secretStringContent;
    }

    public Object originalData() {
        return mData;
    }

    /**
     * Signs the content from string() plus a fixed suffix.
     */
    public String reqData () {
        // When this runs before string(), string() already fills reqData. This line then signs the
        // same text again and stores the result over it.
        if (reqData == null) {
            reqData = RequestSigner.sign((string() + "REQUEST_SIGN_SALT_PLACEHOLDER"));
        }
        return reqData;
    }

    public String string() {
        if (mStringContent == null) {
            mStringContent = mFactory.create(mData);
            reqData = RequestSigner.sign(mStringContent+ "REQUEST_SIGN_SALT_PLACEHOLDER");
        }
        return mStringContent;
    }

    public String type() {
        return mType;
    }

    public abstract static class DataFactory {

        static DataFactory DEFAULT = new DataFactory() {
            @Override
            public String create(Object data) {
                // A null payload throws NullPointerException here, so create(type, null) succeeds
                // but the first string() call fails.
                return data.toString();
            }
        };

        public abstract String create(Object data);

        public String createSecret(String data) {
            return data;
        }
    }
}
