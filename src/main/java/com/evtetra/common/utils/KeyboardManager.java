/*
 * Hides the soft keyboard of the activity given at construction, using the window token of
 * whichever view has focus. When no view has focus or the input method service is not available,
 * it does nothing.
 */
package com.evtetra.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

/**
 * General purpose keyboard utilities.
 */
public class KeyboardManager {

    private final Activity activity;

    public KeyboardManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the current on-screen keyboard, if any.
     */
    public void hideKeyboard() {
        View focussedView = activity.getCurrentFocus();
        if (ReferenceCheckerHelper.isNotNull(focussedView)) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (ReferenceCheckerHelper.isNotNull(imm)) {
                // Passing 0 sets none of the hide flags, such as HIDE_IMPLICIT_ONLY.
                imm.hideSoftInputFromWindow(focussedView.getWindowToken(), 0);
            }
        }
    }
}
