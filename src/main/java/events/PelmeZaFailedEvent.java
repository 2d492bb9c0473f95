package events;

/**
 * Posted on the event bus when a speed-buy order failed and the speed-buy flow was left; the cart
 * screen listens for it.
 */
public class PelmeZaFailedEvent {
}
