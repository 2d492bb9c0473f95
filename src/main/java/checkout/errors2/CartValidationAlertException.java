/*
 * Unchecked exception carrying only a fixed message about cart validation alerts.
 */
package checkout.errors2;

public class CartValidationAlertException extends RuntimeException {
    public CartValidationAlertException() {
        super("Cart has validation alerts");
    }
}
