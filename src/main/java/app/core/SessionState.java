package app.core;

/**
 * The app's telemetry session: it starts when the process first asks for it and stays active
 * until it is ended. Every session is sampled.
 */
public final class SessionState {

    private static final SessionState CURRENT = new SessionState(System.currentTimeMillis());

    public final long startTime;
    /** 0 while the session is active. */
    public volatile long endTime;

    private SessionState(long startTime) {
        this.startTime = startTime;
    }

    public static SessionState getCurrent() {
        return CURRENT;
    }

    public boolean isActive() {
        return endTime == 0;
    }

    public boolean isSampled() {
        return true;
    }
}
