package events;

/**
 * Posted on the event bus when a page has finished loading in a checkout web view.
 */
public class LoadFinishedEvent {
}
