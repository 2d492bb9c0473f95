package events;

/**
 * Posted on the event bus when a guest edits the e-mail address, so the form returns to the
 * e-mail step.
 */
public class GuestEmailChangedEvent {
}
