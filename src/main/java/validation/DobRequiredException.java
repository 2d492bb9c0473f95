package validation;

/**
 * The cart refused a payment method update until the card holder's date of birth is entered; the
 * payment methods screen answers it with the date of birth dialog.
 */
public class DobRequiredException extends RuntimeException {
}
