package events;

/**
 * The order confirmation screen is up; its mediator then reports the purchase. Carries nothing.
 */
public class OrderConfirmationScreenLoadedEvent {
}
