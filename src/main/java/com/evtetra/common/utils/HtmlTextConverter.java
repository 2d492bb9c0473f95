package com.evtetra.common.utils;

import android.text.Html;
import android.text.Spanned;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

/**
 * Converts html string into android spanned text that can be applied
 * to an android text view.
 */

public class HtmlTextConverter {

    /**
     * Converts html string into android spanned text that can be applied
     * to an android text view.
     */
    public Spanned convert(String htmlStringValue) {
        // Null or blank input gives null, not an empty Spanned, so callers must handle null.
        return !ReferenceCheckerHelper.hasNonBlankText(htmlStringValue)
                ? null
                : Html.fromHtml(htmlStringValue, Html.FROM_HTML_MODE_LEGACY);
    }
}
