/*
 * Unchecked exception whose fixed message reports a speed-buy failure caused by a shipping
 * restriction.
 */
package checkout.errors2;

public class PelmeZaShippingRestrictionException extends RuntimeException {
    public PelmeZaShippingRestrictionException() {
        super("Failed to Speed Buy single item due to Shipping Restriction");
    }
}
