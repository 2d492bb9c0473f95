package app.checkout11;

/**
 * Posted when the link in a field's helper text is tapped.
 */
public class HelperTextLinkClickEvent {
}
