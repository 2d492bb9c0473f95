/*
 * Wraps a single int limit in a public final field set at construction.
 */
package app.checkout11;

public class LimitHolder {
    public final int value;

    public LimitHolder(int value) {
        this.value = value;
    }
}
