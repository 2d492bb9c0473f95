/*
 * Standalone holder of one int, fixed at construction, unrelated to IntHolder.
 */
package app.holder;

public class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
