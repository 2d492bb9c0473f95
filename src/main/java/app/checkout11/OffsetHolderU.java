/*
 * Wraps a single int offset in a public final field set at construction.
 */
package app.checkout11;

public class OffsetHolderU {
    public final int value;

    public OffsetHolderU(int value) {
        this.value = value;
    }
}
