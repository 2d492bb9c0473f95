package app.filter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

/**
 * Colors the label text in front of the opening parenthesis.
 * For example, with label "Shoes (12)" the text "Shoes " will be styled.
 */
class ParenthesisSpanStyler : LabelSpanStyler {
    companion object {}

    /**
     * Colors the label from its start up to the first opening parenthesis '('.
     * Labels without a parenthesis stay unstyled.
     *
     * @param label the label to style
     * @param spanStart not used by this styler
     * @param spanColor the color of the styled text
     * @return the styled label
     */
    override fun styleLabel(label: String, spanStart: Int, spanColor: Int): SpannableString {
        val ss = SpannableString(label)
        // Only the first '(' counts; with "A (1) (2)" the span covers "A ".
        val parenthesisIndex = ss.indexOf('(')
        if (parenthesisIndex > -1) {
            // Inclusive-exclusive: text inserted at the span start takes the color, text inserted
            // at the parenthesis does not.
            ss.setSpan(ForegroundColorSpan(spanColor),
                0,
                parenthesisIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return ss
    }
}
