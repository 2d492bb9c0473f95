/*
 * Wraps a single int offset in a public final field set at construction.
 */
package app.checkout11;

public class OffsetHolderU2 {
    public final int value;

    public OffsetHolderU2(int value) {
        this.value = value;
    }
}
