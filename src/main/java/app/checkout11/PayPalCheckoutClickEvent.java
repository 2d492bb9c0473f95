package app.checkout11;

/**
 * Posted when the PayPal checkout button of the module with the given id is tapped.
 */
public class PayPalCheckoutClickEvent {

    public final int componentId;

    public PayPalCheckoutClickEvent(int componentId) {
        this.componentId = componentId;
    }
}
