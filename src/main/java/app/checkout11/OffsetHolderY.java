/*
 * Wraps a single int offset in a public final field set at construction.
 */
package app.checkout11;

public class OffsetHolderY {

    public final int value;

    public OffsetHolderY(int value) {
        this.value = value;
    }
}
