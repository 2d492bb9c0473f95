/*
 * Immutable boolean wrapper that can only be built through createTrue or createFalse, because the
 * constructor is private.
 */
package app.checkout11;

public class BooleanState {

    private final boolean flag;

    private BooleanState(boolean flag) {
        this.flag = flag;
    }

    public static BooleanState createTrue() {
        return new BooleanState(true);
    }

    public static BooleanState createFalse() {
        return new BooleanState(false);
    }

    /**
     * Returns the negation of the stored flag, so it is true for createFalse instances.
     */
    public boolean isNotFlag() {
        return !flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
