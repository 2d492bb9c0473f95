package numbers;

/**
 * Checks on plain numbers.
 */
public final class Numbers {

    private Numbers() {
    }

    /** True for 0 and -0; amounts are compared exactly, with no rounding. */
    public static boolean isZero(double value) {
        return value == 0d;
    }
}
