/*
 * Unchecked exception whose fixed message reports a speed-buy response with a validation alert the
 * app does not handle.
 */
package checkout.errors2;

public class PelmeZaValidationAlertException extends RuntimeException {
    public PelmeZaValidationAlertException() {
        super("Failed Speed Buy single item: response has validation alert which is not handled in app");
    }
}
