package app.holder;

/**
 * Cart event: the request with this status value was only partly allocated, and the user was told
 * so in a dialog.
 */
public class DialogIntHolder extends IntHolder {
    public DialogIntHolder(int value) {
        super(value);
    }
}
