package app.text.style

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Letter spacing given in pixels; the paint takes it in ems, so it is divided by the text size.
 */
class LetterSpacingSpanPx(val letterSpacing: Float) : MetricAffectingSpan() {
    private fun apply(textPaint: TextPaint) {
        if (textPaint.textSize != 0f) {
            textPaint.letterSpacing = letterSpacing / textPaint.textSize
        }
    }

    override fun updateDrawState(textPaint: TextPaint) = apply(textPaint)

    override fun updateMeasureState(textPaint: TextPaint) = apply(textPaint)
}
