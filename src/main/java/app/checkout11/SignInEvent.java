package app.checkout11;

/**
 * Posted (sticky) when the user signs in; screens that show signed-in content reload on it.
 */
public class SignInEvent {
}
