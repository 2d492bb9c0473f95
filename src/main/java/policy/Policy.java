package policy;

import tracking.TrackingSession;

/**
 * The tracking session policies; DEFAULT is the one the app starts with.
 */
public enum Policy implements TrackingSession {
    DEFAULT
}
