/*
 * Holds one int key in a public final field; instances come only from of.
 */
package app.checkout11;

public class KeyHolder {
    public final int value;

    private KeyHolder(int value) {
        this.value = value;
    }

    public static KeyHolder of(int value) {
        return new KeyHolder(value);
    }
}
