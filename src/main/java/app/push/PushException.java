/*
 * Unchecked exception carrying only a message, which PushManager catches and logs during channel
 * registration.
 */
package app.push;

public class PushException extends RuntimeException {

    public PushException(String message) {
        super(message);
    }
}
