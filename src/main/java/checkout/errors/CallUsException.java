package checkout.errors;

/**
 * The order can't be changed in the app; the customer is asked to call.
 */
public class CallUsException extends RuntimeException {
}
