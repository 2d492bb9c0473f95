package app.events;

/**
 * Posted on the event bus when the cancel button of the order review promo code row is tapped.
 */
public class CancelPromoCodeEvent {
}
