package p20;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats a typed card number: digits only, in groups of four separated by a space.
 */
public class RawCardTextWatcher implements TextWatcher {

    private static final int GROUP_SIZE = 4;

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
        String formatted = group(keep(text.toString()));
        if (!formatted.contentEquals(text)) {
            editing = true;
            text.replace(0, text.length(), formatted);
            editing = false;
        }
    }

    /**
     * The characters that make up the number; everything else (spaces, dashes) is dropped.
     */
    protected String keep(String text) {
        return text.replaceAll("\\D", "");
    }

    private static String group(String chars) {
        StringBuilder out = new StringBuilder(chars.length() + chars.length() / GROUP_SIZE);
        for (int i = 0; i < chars.length(); i++) {
            if (i > 0 && i % GROUP_SIZE == 0) {
                out.append(' ');
            }
            out.append(chars.charAt(i));
        }
        return out.toString();
    }
}
