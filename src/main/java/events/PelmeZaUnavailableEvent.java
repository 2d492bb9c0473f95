package events;

/**
 * Posted on the event bus when speed buy cannot be used for the order and the speed-buy flow was
 * left.
 */
public class PelmeZaUnavailableEvent {
}
