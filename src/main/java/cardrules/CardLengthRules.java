package cardrules;

/**
 * Length rules of the card types (codes as the card detectors give them).
 */
public class CardLengthRules {

    /** American Express, as plcc.AmexCardDetector codes it. */
    private static final int AMERICAN_EXPRESS = 6;

    /**
     * True when the card type's security code has four digits (American Express); other types use
     * three.
     */
    public boolean hasFourDigitCode(int cardType) {
        return cardType == AMERICAN_EXPRESS;
    }
}
