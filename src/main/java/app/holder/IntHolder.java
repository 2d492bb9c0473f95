/*
 * Holds one int, fixed at construction in a public final field.
 */
package app.holder;

public class IntHolder {

    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
