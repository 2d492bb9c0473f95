/*
 * Immutable int id built only through of, and usable wherever an AddNewAddressClickEvent is
 * expected.
 */
package app.checkout11;

public class IdValueD implements AddNewAddressClickEvent {

    private final int id;

    private IdValueD(int id) {
        this.id = id;
    }

    public static IdValueD of(int id) {
        return new IdValueD(id);
    }

    public int getId() {
        return id;
    }
}
