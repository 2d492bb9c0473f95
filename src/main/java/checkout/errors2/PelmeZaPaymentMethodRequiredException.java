/*
 * Unchecked exception whose fixed message reports a speed-buy failure because a payment method is
 * required.
 */
package checkout.errors2;

public class PelmeZaPaymentMethodRequiredException extends RuntimeException {

    public PelmeZaPaymentMethodRequiredException() {
        super("Failed to Speed Buy single item: PAYMENT METHOD REQUIRED");
    }
}
