package events;

/**
 * Posted on the event bus when the e-mail address typed into the sign-in form is not a valid one.
 */
public class WrongEmailEnteredEvent {
}
