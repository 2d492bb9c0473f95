/*
 * Event pairing a payment method with a token string; both are final and set once.
 */
package app.paypal;

import payment.PaymentMethod;

public class PayPalRequestEvent extends PayPalEvent {

    public final PaymentMethod request;

    public final String token;

    public PayPalRequestEvent(PaymentMethod request, String token) {
        this.request = request;
        this.token = token;
    }
}
