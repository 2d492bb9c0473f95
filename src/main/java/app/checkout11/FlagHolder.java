/*
 * Holds one boolean in a public final field, fixed at construction.
 */
package app.checkout11;

public class FlagHolder {
    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
