package events;

/**
 * Posted on the event bus when the shipping and handling information of the order review is
 * tapped.
 */
public class ShippingAndHandlingInfoClickedEvent {
}
