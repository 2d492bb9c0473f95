/*
 * Wraps a single int count in a public final field set at construction.
 */
package app.checkout11;

public class CountHolderN {
    public final int value;

    public CountHolderN(int value) {
        this.value = value;
    }
}
