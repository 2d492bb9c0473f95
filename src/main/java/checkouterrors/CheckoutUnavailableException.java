package checkouterrors;

/**
 * Checkout cannot be started now; the cart screen answers it with its checkout-unavailable dialog
 * (descriptor 52) instead of the general error handling.
 */
public class CheckoutUnavailableException extends RuntimeException {

    public CheckoutUnavailableException(String message) {
        super(message);
    }
}
