package tracking;

/**
 * The tracking session policy the app runs under, as the application component provides it.
 */
public interface TrackingSession {
}
