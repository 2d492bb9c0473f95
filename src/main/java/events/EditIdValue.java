package events;

/**
 * Posted when the edit button of an address row is tapped; carries the row's index, as
 * app.checkout11.IdValue does for selecting the row.
 */
public class EditIdValue {

    private final int id;

    private EditIdValue(int id) {
        this.id = id;
    }

    public static EditIdValue of(int id) {
        return new EditIdValue(id);
    }

    public int getId() {
        return id;
    }
}
