package ui;

/**
 * Handles an error globally; returns true when it handled (showed or reported) the error, so the
 * caller does nothing more with it. TrackingEventImpl chains several of them.
 */
public interface TrackingPayload {
    boolean handle(Throwable t);

    /** Hands an error to the handler when the caller goes on the same way whether it was handled. */
    default void report(Throwable t) {
        handle(t);
    }
}
