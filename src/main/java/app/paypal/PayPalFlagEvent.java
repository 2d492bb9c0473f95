/*
 * Event carrying only a progress flag; the no-argument form leaves it false.
 */
package app.paypal;

public class PayPalFlagEvent extends PayPalEvent {

    public PayPalFlagEvent(boolean progressShown) {
        this.progressShown = progressShown;
    }

    public PayPalFlagEvent() {
    }
}
