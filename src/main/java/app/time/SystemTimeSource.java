package app.time;

/**
 * TimeSource implementation backed by the system clock.
 */
public class SystemTimeSource implements TimeSource {
    /**
     * Set once by the first getInstance() call and reused by every later call.
     */
    private static SystemTimeSource instance;

    private SystemTimeSource() {
        // Nothing to do.
    }

    /**
     * @return the shared instance, created on first use.
     */
    public static SystemTimeSource getInstance() {
        if (instance == null) {
            instance = new SystemTimeSource();
        }
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
