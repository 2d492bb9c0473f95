/*
 * Unchecked exception with no message, cause or fields of its own.
 */
package checkout.errors2;

public class UnspecifiedCheckoutException extends RuntimeException {
}
