package app.time;

/**
 * Provides a current time source.
 */
public interface TimeSource {
    /**
     * @see System#currentTimeMillis()
     */
    long currentTimeMillis();
}
