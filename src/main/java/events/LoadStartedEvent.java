package events;

/**
 * Posted on the event bus when a page starts loading in a checkout web view.
 */
public class LoadStartedEvent {
}
