package payment;

import validation.InputValidator;

/**
 * Checks a gift card entry before it is applied: the number must be filled in, and so must the
 * security code when the row asks for one (an editable row shows the code field).
 */
public class GiftCardValidator {
    private final InputValidator inputValidator;

    public GiftCardValidator(InputValidator inputValidator) {
        this.inputValidator = inputValidator;
    }

    public boolean isValid(String cardNumber, String cardPin, boolean pinRequired) {
        return inputValidator.isValid(cardNumber) && (!pinRequired || inputValidator.isValid(cardPin));
    }
}
