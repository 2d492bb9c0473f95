package checkout.errors;

/**
 * The account has no payment method to check out with.
 */
public class NoPaymentMethodsException extends RuntimeException {
}
