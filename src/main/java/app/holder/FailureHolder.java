package app.holder;

/**
 * Cart event: the add-to-cart request with this status value failed.
 */
public class FailureHolder extends IntHolder {
    public FailureHolder(int value) {
        super(value);
    }
}
