/*
 * IntHolder subtype adding nothing; it only passes its int upward.
 */
package app.holder;

public class BasicIntHolder extends IntHolder {
    public BasicIntHolder(int value) {
        super(value);
    }
}
