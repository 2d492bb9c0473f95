/*
 * Wraps a single int index in a public final field set at construction.
 */
package app.checkout11;

public class IndexHolder {
    public final int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
