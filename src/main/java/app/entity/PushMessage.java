package app.entity;

import android.os.Bundle;

/**
 * A push message as PushReceiver reads it from the broadcast.
 */
public class PushMessage {
    public String channelName;
    /**
     * The payload: pass-through data or the server's content.
     */
    public String serverContent;
    public String title;
    public String content;
    /**
     * May be null when a message brings no extra data, so readers check first.
     */
    public Bundle bundleParams;
}
