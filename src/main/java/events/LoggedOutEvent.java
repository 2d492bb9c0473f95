package events;

/**
 * Posted on the event bus once a sign-out has cleared the session, its storages and cookies.
 */
public class LoggedOutEvent {
}
