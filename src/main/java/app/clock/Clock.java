package app.clock;

/**
 * A source of the current time in milliseconds; which time base is the implementation's.
 */
public interface Clock {

    long now();
}
