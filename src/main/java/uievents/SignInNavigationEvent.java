package uievents;

/**
 * Posted on the event bus when the your-information form's sign-in link is tapped: the screen
 * leaves the form for the sign-in screen.
 */
public class SignInNavigationEvent {
}
