package app.filter

import android.text.SpannableString

/**
 * Applies formatting to a label string.
 */
interface LabelSpanStyler {
    /**
     * Creates a [SpannableString] from [label] with [spanColor] applied to part of it.
     *
     * @param label the full label text
     * @param spanStart position information for the styled span
     * @param spanColor color to apply to the span
     * @return a [SpannableString] with formatting applied
     */
    fun styleLabel(label: String, spanStart: Int, spanColor: Int): SpannableString
}
