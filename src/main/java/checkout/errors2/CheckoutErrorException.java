package checkout.errors2;

/**
 * A checkout error that carries the title and message to show the customer.
 */
public class CheckoutErrorException extends RuntimeException {

    private final String title;
    private final String errorMessage;

    public CheckoutErrorException(String title, String errorMessage) {
        super(errorMessage);
        this.title = title;
        this.errorMessage = errorMessage;
    }

    public String getTitle() {
        return title;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
