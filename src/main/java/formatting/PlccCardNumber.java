package formatting;

import android.text.TextWatcher;

/**
 * The number field's formatter for a store (PLCC) card, as the card form installs it
 * (CardFormView.setQuratePlccCreditCardTextWatcher), with the number of digits such a card has.
 */
public interface PlccCardNumber extends TextWatcher {

    /** Digits in a full card number of this kind. */
    int length();
}
