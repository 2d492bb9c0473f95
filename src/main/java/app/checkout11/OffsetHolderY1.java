/*
 * Wraps a single int offset in a public final field set at construction.
 */
package app.checkout11;

public class OffsetHolderY1 {
    public final int value;

    public OffsetHolderY1(int value) {
        this.value = value;
    }
}
