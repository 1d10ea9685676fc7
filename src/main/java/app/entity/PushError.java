package app.entity;

/**
 * A channel's error, with the code and description that the broadcast carried.
 */
public class PushError {
    public String channel;
    /**
     * Kept as text, e.g. "10000" for an empty token.
     */
    public String code;
    public String desc;
}
