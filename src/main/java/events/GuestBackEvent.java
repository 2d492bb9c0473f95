package events;

/**
 * Posted on the event bus when a guest goes back from the password step of the sign-in form.
 */
public class GuestBackEvent {
}
