package events;

/**
 * Posted on the event bus when the e-mail address typed into the sign-in form is a valid one.
 */
public class CorrectEmailEnteredEvent {
}
