package app.checkout11;

/**
 * Posted when the continue button of the module with the given id is tapped, with the text it
 * continues with.
 */
public class ContinueClickEvent {

    public final int id;
    public final String label;

    public ContinueClickEvent(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }
}
