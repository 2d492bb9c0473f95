package app.checkout11;

/**
 * Posted when the Easypay link in the payment text is tapped.
 */
public class EasypayLinkClickedEvent {
}
