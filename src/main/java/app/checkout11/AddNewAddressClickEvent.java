package app.checkout11;

/**
 * Posted when the add-new-address row of the module with the given id is tapped.
 */
public class AddNewAddressClickEvent {

    private final int id;

    private AddNewAddressClickEvent(int id) {
        this.id = id;
    }

    public static AddNewAddressClickEvent of(int id) {
        return new AddNewAddressClickEvent(id);
    }

    public int getId() {
        return id;
    }
}
