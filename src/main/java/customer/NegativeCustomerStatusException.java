package customer;

/**
 * A speed buy that the back end answered with the NEGATIVE_CUSTOMER_STATUS alert: the customer's
 * status doesn't allow the order.
 */
public class NegativeCustomerStatusException extends RuntimeException {

    public NegativeCustomerStatusException() {
        super("Speed buy refused: negative customer status");
    }
}
