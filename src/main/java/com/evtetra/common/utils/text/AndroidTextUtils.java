package com.evtetra.common.utils.text;

import android.text.TextUtils;

/**
 * Straight call wrapper around {@link TextUtils}.
 */
public class AndroidTextUtils {

    /**
     * TextUtils.isDigitsOnly gives true for an empty string.
     */
    public boolean isDigitsOnly(CharSequence str) {
        return TextUtils.isDigitsOnly(str);
    }
}
