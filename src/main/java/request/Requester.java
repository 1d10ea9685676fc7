/*
 * Holds a request's content, key and RequestSpec, all set once in the constructor; the spec's
 * subclass, such as ServiceSpec with its service name, says what kind of request it is.
 */
package request;

/**
 * One request: its content, its key and its spec.
 */
public class Requester {
    private final Object mContent;
    private final String mKey;
    private final RequestSpec mSpec;

    public Requester(Object content, String key, RequestSpec spec) {
        mContent = content;
        mKey = key;
        mSpec = spec;
    }

    public Object getContent() {
        return mContent;
    }

    public String getKey() {
        return mKey;
    }

    public RequestSpec getSpec() {
        return mSpec;
    }
}
