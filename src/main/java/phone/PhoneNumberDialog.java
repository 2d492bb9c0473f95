package phone;

/**
 * The request to add a phone number, as the order review's dialogs send it when the order can't
 * be placed without one: the navigator that shows it opens the add-phone screen.
 */
public final class PhoneNumberDialog {
}
