/*
 * Wraps a single int count in a public final field set at construction.
 */
package app.checkout11;

public class CountHolderN1 {
    public final int value;

    public CountHolderN1(int value) {
        this.value = value;
    }
}
