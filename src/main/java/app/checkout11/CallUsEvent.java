package app.checkout11;

/**
 * Posted when the call-us link of the module with the given id is tapped.
 */
public class CallUsEvent {

    private final int id;

    private CallUsEvent(int id) {
        this.id = id;
    }

    public static CallUsEvent of(int id) {
        return new CallUsEvent(id);
    }

    public int getId() {
        return id;
    }
}
