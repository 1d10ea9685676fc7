package app.entity;

/**
 * A channel's push token.
 */
public class PushToken {
    /**
     * The full channel name with its prefix, e.g. channel_xm.
     */
    public String channelName;
    public String value;
}
