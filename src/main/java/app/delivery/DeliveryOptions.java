package app.delivery;

/**
 * Marks the start of a visible app session: ActivityLifecycleTracker calls start() for the first
 * activity started after the app was (re)shown, and the start time is kept until the next one.
 */
public class DeliveryOptions {

    private long sessionStartMillis;

    public void start() {
        sessionStartMillis = System.currentTimeMillis();
    }
}
