package app.checkout.errors2;

/**
 * A PayPal payment refused because no PayPal account is linked yet; the PayPal view model answers
 * it with a request to link one.
 */
public class PayPalNotLinkedException extends RuntimeException {
}
