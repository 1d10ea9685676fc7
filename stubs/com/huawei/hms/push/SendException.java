// Stand-in for the Huawei HMS SDK's send error: a message and its error code.
package com.huawei.hms.push;

public class SendException extends Exception {

    private final int code;

    public SendException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
