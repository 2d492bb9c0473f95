package events;

/**
 * Posted when the easy-pay (QPay) choice of the cart changes.
 */
public class QPayStateChangedEvent {
}
