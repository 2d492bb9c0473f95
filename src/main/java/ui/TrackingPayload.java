package ui;

/**
 * Handles an error globally; returns true when it handled (showed or reported) the error, so the
 * caller does nothing more with it. TrackingEventImpl chains several of them.
 */
public interface TrackingPayload {
    boolean handle(Throwable t);
}
