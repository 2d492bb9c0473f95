/*
 * Event carrying a public, mutable integer error code.
 */
package app.paypal;

public class PayPalErrorCodeEvent extends PayPalEvent {

    public int errorCode;

    public PayPalErrorCodeEvent(int errorCode) {
        this.errorCode = errorCode;
    }

}
