package http;

/**
 * Holds shared constant values only; it has no state.
 */
public class HttpConstants {
    /**
     * The tag on every request built by this library.
     */
    public static final String DEFAULT = "default";
}
