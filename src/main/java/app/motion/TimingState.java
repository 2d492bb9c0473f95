package app.motion;

/**
 * Shared sensor state: which sensor feeds the first value triple (1 gravity, 0 accelerometer), and
 * whether the next sample is wanted at once (1) regardless of the 100 ms spacing.
 */
final class TimingState {
    static volatile int statusCode;
    static volatile int eventFlag;

    private TimingState() {
    }
}
