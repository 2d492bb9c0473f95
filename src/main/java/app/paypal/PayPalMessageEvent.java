/*
 * Event carrying a text message, stored from the constructor's status argument.
 */
package app.paypal;

public class PayPalMessageEvent extends PayPalEvent {

    public final String message;

    public PayPalMessageEvent(String status) {
        this.message = status;
    }

}
