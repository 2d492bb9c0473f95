package events2;

/**
 * Gives the offset, in milliseconds, that turns SystemClock.elapsedRealtime() into wall-clock
 * time.
 */
public interface TimeOffsetSource {
    long getOffset();
}
