/*
 * Checks card form input: blank fields, code length by card type, an expiry made of two month
 * digits, one separator character and a two-digit year, and the card number, which goes to
 * whichever validator the registry holds for the detected type.
 */
package app.checkout5;

import app.checkout9.CreditCardValidatorRegistry;
import cardrules.CardLengthRules;
import cardtype.CardTypeDetector;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class CardValidatorImpl implements CardValidator {

    private final CardTypeDetector cardTypeDetector;
    private final CardLengthRules cardLengthRules;
    private final CreditCardValidatorRegistry cardRules;

    public CardValidatorImpl(CardTypeDetector cardTypeDetector,
                             CardLengthRules cardLengthRules,
                             CreditCardValidatorRegistry cardRules) {
        this.cardTypeDetector = cardTypeDetector;
        this.cardLengthRules = cardLengthRules;
        this.cardRules = cardRules;
    }

    @Override
    public boolean isNotEmpty(String text) {
        return ReferenceCheckerHelper.hasNonBlankText(text);
    }

    @Override
    public boolean hasValidLength(String number, int selectedType) {
        // Returns true only for exactly 4 characters when the selected type has a four-digit code,
        // and for exactly 3 otherwise. Example: 123 passes for a type without one.
        boolean has4DigitsCode = cardLengthRules.hasFourDigitCode(selectedType);
        int numberLength = number.length();
        return has4DigitsCode
                ? (numberLength == 4)
                : (numberLength == 3);
    }

    @Override
    public boolean isValidExpiry(String expiry) {
        // Strings shorter than 5 characters fail here, before any substring call, so the fixed
        // offsets below stay in range.
        if (expiry.length() < getExpiryLength()) {
            return false;
        }

        // Non-numeric input and month 0 are rejected.
        int month = parseOrInvalid(expiry.substring(0, 2));
        if (month < 1 || month > 12) {
            return false;
        }

        // Skips the separator at index 2. Example: 07/25 gives month 7 and year 2025 and passes,
        // while 07/15 gives year 2015 and fails.
        expiry = expiry.substring(3);
        expiry = expandYear(expiry);
        int year = parseOrInvalid(expiry);
        if (year < 2016 || year > 2099) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isValidNumber(String number) {
        // The type comes from the number itself, not from any selected type, and it decides which
        // validator runs.
        int detectedType = cardTypeDetector.detect(number);
        return cardRules
                .getValidator(detectedType)
                .isValid(number);
    }

    protected int getExpiryLength() {
        return 5;
    }

    /**
     * Protected so a subclass can change how the year text is read, and getExpiryLength can change
     * the minimum length.
     */
    protected String expandYear(String expiry) {
        return "20" + expiry;
    }

    /**
     * The -1 returned for non-numeric text lies outside both the month range and the year range,
     * so such input always fails.
     */
    private static int parseOrInvalid(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
