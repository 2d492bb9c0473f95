package p20;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a security code field to digits only, at most four of them.
 */
public class CvvTextWatcher implements TextWatcher {

    private static final int MAX_DIGITS = 4;

    private boolean editing;

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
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
        if (!digits.contentEquals(text)) {
            editing = true;
            text.replace(0, text.length(), digits);
            editing = false;
        }
    }
}
