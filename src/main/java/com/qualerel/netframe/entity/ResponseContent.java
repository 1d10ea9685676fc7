/*
 * Generic JSON envelope pairing a Header with a typed body, with toString inherited from JsonBean.
 * The Header holds the code, description, time and type strings. Business success is decided from
 * the type and the code together.
 */
package com.qualerel.netframe.entity;

import android.text.TextUtils;

/**
 * 应答消息正文
 */
public class ResponseContent<T> extends JsonBean {
    /**
     * 应答头
     */
    private Header header;
    /**
     * 应答消息载荷
     */
    private T body;

    public T getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public static final class Header extends JsonBean implements Cloneable {
        /**
         * 自定义响应码
         */
        private String rspCode;
        /**
         * 自定义响应码描述
         */
        private String rspDesc;
        /**
         * 应答时间
         */
        private String rspTime;
        /**
         * 应答类型
         */
        private String rspType;

        public String getRspCode() {
            return rspCode;
        }

        public String getRspDesc() {
            return rspDesc;
        }

        public String getRspTime() {
            return rspTime;
        }

        public String getRspType() {
            return rspType;
        }

        public boolean isBizSuccess() {
            // TextUtils.equals is null-safe, so missing fields count as failure; e.g. type "0"
            // with code "0000" is success, while type "0" with code "0001", or a null code, is
            // not.
            return TextUtils.equals("0", rspType) && TextUtils.equals("0000", rspCode);
        }

        public void setRspCode(String rspCode) {
            this.rspCode = rspCode;
        }

        public void setRspDesc(String rspDesc) {
            this.rspDesc = rspDesc;
        }

        public void setRspTime(String rspTime) {
            this.rspTime = rspTime;
        }

        public void setRspType(String rspType) {
            this.rspType = rspType;
        }

    }
}
