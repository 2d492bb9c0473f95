package creditcards;

import p20.RawCardTextWatcher;

/**
 * The store card (PLCC, numbers starting 604581 or 604576): its number is typed like any card
 * number, digits in groups of four, and is 16 digits long.
 */
public class PlccCreditCardsTextWatcher extends RawCardTextWatcher implements PlccCardType {

    private static final int CARD_NUMBER_LENGTH = 16;

    @Override
    public int length() {
        return CARD_NUMBER_LENGTH;
    }
}
