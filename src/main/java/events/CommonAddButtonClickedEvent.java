package events;

/**
 * Posted on the event bus when the add button of the module with the given id is tapped.
 */
public class CommonAddButtonClickedEvent {

    private final int id;

    public CommonAddButtonClickedEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
