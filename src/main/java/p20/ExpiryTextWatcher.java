package p20;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats an expiry date as MM/YY while it is typed: digits only, at most four, with the slash
 * put in after the month.
 */
public class ExpiryTextWatcher implements TextWatcher {

    private static final int MAX_DIGITS = 4;
    private static final int MONTH_DIGITS = 2;

    private boolean editing;
    private boolean deleting;

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        deleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (editing) {
            return;
        }
        String digits = text.toString().replaceAll("\\D", "");
        if (digits.length() > MAX_DIGITS) {
            digits = digits.substring(0, MAX_DIGITS);
        }
        String formatted;
        if (digits.length() > MONTH_DIGITS) {
            formatted = digits.substring(0, MONTH_DIGITS) + "/" + digits.substring(MONTH_DIGITS);
        } else if (digits.length() == MONTH_DIGITS && !deleting) {
            formatted = digits + "/";
        } else {
            formatted = digits;
        }
        if (!formatted.contentEquals(text)) {
            editing = true;
            text.replace(0, text.length(), formatted);
            editing = false;
        }
    }
}
