package events;

/**
 * A focus change on one of the card form's fields; the form's presenter reacts to its arrival
 * only, so it carries nothing.
 */
public class FocusEvent {
}
