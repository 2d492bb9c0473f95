/*
 * Failure event wrapping the throwable that ended a checkout.
 */
package app.paypal;

public class PayPalExceptionEvent extends PayPalEvent {

    public final Throwable exception;

    public PayPalExceptionEvent(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        // The isProgressShow label prints the inherited progressShown field.
        return "PayPalExceptionEvent{" +
            "exception=" + exception +
            ", isProgressShow=" + progressShown +
            '}';
    }
}
