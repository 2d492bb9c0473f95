package app.checkout11;

/**
 * Posted when the user signs out; screens that show signed-in content reset on it.
 */
public class SignOutEvent {
}
