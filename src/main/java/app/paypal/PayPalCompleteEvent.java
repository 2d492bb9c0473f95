/*
 * Success event emitted once the returned cart is stored.
 */
package app.paypal;

public class PayPalCompleteEvent extends PayPalEvent {

    public PayPalCompleteEvent() {
    }
}
