package app.checkout11;

/**
 * Posted when the cart badge count is stale and must be fetched again.
 */
public class CartBadgeInvalidationEvent {
}
