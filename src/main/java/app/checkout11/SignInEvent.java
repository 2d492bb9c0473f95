package app.checkout11;

/**
 * The user has signed in (the sign-in posts it as UserSignedInEvent); screens that show signed-in
 * content reload on it.
 */
public class SignInEvent {
}
