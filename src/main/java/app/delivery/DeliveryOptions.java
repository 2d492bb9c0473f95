package app.delivery;

/**
 * Starts the app's UI session: ActivityLifecycleTracker calls start() for the first activity that
 * starts after the UI was hidden, and the start time of the current session is kept here.
 */
public class DeliveryOptions {

    private long sessionStartMillis;

    public void start() {
        sessionStartMillis = System.currentTimeMillis();
    }
}
