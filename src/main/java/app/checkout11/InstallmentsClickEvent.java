package app.checkout11;

/**
 * Posted when the installments of the credit card at the given position are tapped.
 */
public class InstallmentsClickEvent {

    private final int position;

    public InstallmentsClickEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
