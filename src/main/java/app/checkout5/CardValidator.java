package app.checkout5;

/**
 * Encapsulates validation of attributes of a credit card
 */
public interface CardValidator {

    /**
     * @return whether the value of the field is not blank
     */
    boolean isNotEmpty(String value);

    /**
     * @return whether the number is of the length specified by rules
     * for the type of the card
     */
    boolean hasValidLength(String number, int selectedType);

    /**
     * @return whether the expiry date is in a valid format,
     * this is known from the fact that:
     * (1) it is at least 5 characters long
     * (2) its month is not above 12
     * (3) it has years between 16-99
     */
    boolean isValidExpiry(String expiry);

    /**
     * @return whether the credit card number is valid for its detected card type
     */
    boolean isValidNumber(String number);
}
