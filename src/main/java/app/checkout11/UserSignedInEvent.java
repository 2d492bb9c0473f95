package app.checkout11;

/**
 * Posted once the user has signed in, by password or by CIAM; it is the sign-in event that screens
 * showing signed-in content reload on.
 */
public class UserSignedInEvent extends SignInEvent {
}
