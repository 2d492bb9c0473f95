package plcc;

/**
 * Sorts the card form's card type codes (checkout.CardTypeCodes) for CardFormPresenter: the primary
 * type is the store's own card (1, QV), taken with its number only; the secondary one the store's
 * other card (8, HS), which offers its card options; the PLCC-checked type is Diners (7, DC), whose
 * partly typed numbers (payment.cards.DinersCardValidator.isPartialMatch) ask for the CVV.
 */
public class CustomerServiceNumberView {

    private static final int PRIMARY_TYPE = 1;
    private static final int SECONDARY_TYPE = 8;
    private static final int PLCC_TYPE = 7;

    public boolean isPrimaryType(int cardType) {
        return cardType == PRIMARY_TYPE;
    }

    public boolean isSecondaryType(int cardType) {
        return cardType == SECONDARY_TYPE;
    }

    public boolean isPlccType(int cardType) {
        return cardType == PLCC_TYPE;
    }
}
