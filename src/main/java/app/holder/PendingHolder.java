package app.holder;

/**
 * Cart event: the add-to-cart request with this status value is under way.
 */
public class PendingHolder extends IntHolder {
    public PendingHolder(int value) {
        super(value);
    }
}
