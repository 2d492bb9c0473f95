package app.cartmerge;

/**
 * Signals that the guest cart could not be merged into the account's cart on sign-in; the sign-in
 * itself still completes.
 */
public class CartMergeException extends RuntimeException {

    public CartMergeException(String message) {
        super(message);
    }
}
