package pushbridge;

import java.util.Map;

/**
 * Hands push events to the app's UI side; there is no bridge until that side attaches its listener.
 */
public class PushEventBridge {

    public interface Listener {
        void onEvent(String event, Map<String, String> params);
    }

    /**
     * volatile so a listener attached on one thread is seen by callers on another.
     */
    private static volatile PushEventBridge sInstance;

    private final Listener mListener;

    private PushEventBridge(Listener listener) {
        mListener = listener;
    }

    /**
     * A null listener detaches the bridge.
     */
    public static void attach(Listener listener) {
        sInstance = listener == null ? null : new PushEventBridge(listener);
    }

    /**
     * Returns null until a listener is attached, so callers check before sendEvent.
     */
    public static PushEventBridge getInstance() {
        return sInstance;
    }

    public void sendEvent(String event, Map<String, String> params) {
        mListener.onEvent(event, params);
    }
}
