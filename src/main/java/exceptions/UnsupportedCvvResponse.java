package exceptions;

/**
 * The CVV/DOB verification of the order's payment method is not supported for that method.
 */
public class UnsupportedCvvResponse extends RuntimeException {
}
