// Stand-in for the vivo push SDK's notification message.
package com.vivo.push.model;

import java.util.Map;

public class UPSNotificationMessage {

    private final int skipType;
    private final String title;
    private final String content;
    private final String skipContent;
    private final Map<String, String> params;

    public UPSNotificationMessage(int skipType, String title, String content, String skipContent, Map<String, String> params) {
        this.skipType = skipType;
        this.title = title;
        this.content = content;
        this.skipContent = skipContent;
        this.params = params;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getTitle() {
        return title;
    }
}
