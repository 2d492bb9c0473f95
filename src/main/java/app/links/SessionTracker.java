package app.links;

/**
 * The activity's session tracker as the activity lifecycle module binds it (AppConfig is the
 * implementation) and the telemetry agent hands it out.
 */
public interface SessionTracker {
}
