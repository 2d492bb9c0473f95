package checkout.errors;

/**
 * A checkout call failed for no more specific reason.
 */
public class GenericCheckoutException extends RuntimeException {
}
