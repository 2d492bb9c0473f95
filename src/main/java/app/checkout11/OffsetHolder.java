/*
 * Wraps a single int offset in a public final field set at construction.
 */
package app.checkout11;

public class OffsetHolder {
    public final int value;

    public OffsetHolder(int value) {
        this.value = value;
    }
}
