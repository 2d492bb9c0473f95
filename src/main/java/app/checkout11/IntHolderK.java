/*
 * Holds one int in a public final field; instances come only from of.
 */
package app.checkout11;

public class IntHolderK {

    public final int value;

    private IntHolderK(int value) {
        this.value = value;
    }

    public static IntHolderK of(int value) {
        return new IntHolderK(value);
    }
}
