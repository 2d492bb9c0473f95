package app.motion;

/**
 * Sizes for the motion summaries.
 */
final class SignalUtils {
    private SignalUtils() {
    }

    /**
     * The largest power of two not above the count (0 for 0), so a summary takes a power-of-two
     * run of samples.
     */
    static long highestSetBit(long count) {
        return Long.highestOneBit(count);
    }
}
