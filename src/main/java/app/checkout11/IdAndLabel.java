/*
 * Pairs an int id with a String label in public final fields.
 */
package app.checkout11;

public class IdAndLabel {
    public final int id;
    public final String label;

    public IdAndLabel(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
