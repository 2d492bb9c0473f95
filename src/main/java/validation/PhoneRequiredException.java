package validation;

/**
 * An order was submitted without the phone number it needs.
 */
public class PhoneRequiredException extends RuntimeException {
}
