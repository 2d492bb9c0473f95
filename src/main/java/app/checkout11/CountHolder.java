/*
 * Wraps a single int count in a public final field set at construction.
 */
package app.checkout11;

public class CountHolder {
    public final int value;

    public CountHolder(int value) {
        this.value = value;
    }
}
