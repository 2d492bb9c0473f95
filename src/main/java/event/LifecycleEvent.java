package event;

/**
 * One lifecycle callback as it happened: its type, the wall-clock time and the device uptime, both
 * in milliseconds.
 */
public final class LifecycleEvent<T extends Enum<T>> {
    private final T type;
    private final long timestamp;
    private final long uptime;

    public LifecycleEvent(T type, long timestamp, long uptime) {
        this.type = type;
        this.timestamp = timestamp;
        this.uptime = uptime;
    }

    public T getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUptime() {
        return uptime;
    }
}
