package events;

/**
 * Posted on the event bus once a sign-out has cleared the session, its storages and cookies; it is
 * the app's sign-out event, so the screens that reset on SignOutEvent (the account page, web pages)
 * receive it too.
 */
public class LoggedOutEvent extends app.checkout11.SignOutEvent {
}
