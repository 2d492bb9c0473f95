package app.events;

/**
 * Posted on the event bus when the address row of the order review is tapped, asking to edit the
 * address.
 */
public class EditAddressEvent {

    public static EditAddressEvent create() {
        return new EditAddressEvent();
    }
}
