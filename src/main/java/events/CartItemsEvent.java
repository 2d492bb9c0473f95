package events;

/**
 * The cart items event that CartItemsMediator subscribes to on the event bus.
 */
public class CartItemsEvent {
}
