package timing;

/**
 * A moment of a traced lifecycle action: the wall-clock time and the device uptime, both in
 * milliseconds, as the lifecycle event reported them.
 */
public final class TimePoint {
    public final long timestamp;
    public final long uptime;

    public TimePoint(long timestamp, long uptime) {
        this.timestamp = timestamp;
        this.uptime = uptime;
    }
}
