package app.checkout11;

/**
 * Posted once the user has signed in, by password or by CIAM.
 */
public class UserSignedInEvent {
}
