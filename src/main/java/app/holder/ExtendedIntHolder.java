/*
 * IntHolder subtype adding nothing; it only passes its int upward.
 */
package app.holder;

public class ExtendedIntHolder extends IntHolder {
    public ExtendedIntHolder(int value) {
        super(value);
    }
}
