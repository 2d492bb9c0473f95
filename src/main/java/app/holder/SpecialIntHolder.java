/*
 * IntHolder subtype adding nothing; it only passes its int upward.
 */
package app.holder;

public class SpecialIntHolder extends IntHolder {
    public SpecialIntHolder(int value) {
        super(value);
    }
}
