/*
 * Adds a length query on top of Android's TextWatcher callbacks.
 */
package app.ui.factories;

import android.text.TextWatcher;

public interface TextLengthWatcher extends TextWatcher {

    int length();
}
