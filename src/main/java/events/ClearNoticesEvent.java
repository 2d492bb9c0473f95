package events;

/**
 * Posted on the event bus to clear the notices shown so far, before a new one is posted.
 */
public class ClearNoticesEvent {
}
