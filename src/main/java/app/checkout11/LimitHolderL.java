/*
 * Wraps a single int limit in a public final field set at construction.
 */
package app.checkout11;

public class LimitHolderL {
    public final int value;

    public LimitHolderL(int value) {
        this.value = value;
    }
}
