package errors;

/**
 * The cart refused a payment method update until the card's CVV is entered; the payment methods
 * screen answers it with the CVV dialog and sends the update again.
 */
public class CvvRequiredException extends RuntimeException {
}
