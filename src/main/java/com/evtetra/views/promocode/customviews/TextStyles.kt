package com.evtetra.views.promocode.customviews

import android.graphics.Typeface
import android.widget.TextView

/**
 * Sets the text style of [textView] (a Typeface style: 0 normal, 1 bold), keeping its font family.
 */
internal fun updateTextStyle(style: Int, textView: TextView) {
    textView.typeface = Typeface.create(textView.typeface, style)
}
