package app.text.style

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Letter spacing given in ems, as the paint takes it.
 */
class LetterSpacingSpanEm(val letterSpacing: Float) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.letterSpacing = letterSpacing
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.letterSpacing = letterSpacing
    }
}
