/*
 * Base of all checkout results; progressShown starts false and stays publicly mutable.
 */
package app.paypal;

public abstract class PayPalEvent {

    public boolean progressShown = false;

}
