package validation;

/**
 * An order was submitted without the address it needs.
 */
public class AddressRequiredException extends RuntimeException {
}
