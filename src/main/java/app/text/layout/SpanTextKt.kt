/*
 * Decides whether text needs custom letter-spacing handling and strips spans that do not affect
 * measurement, using hasSpanOfType for both checks.
 */
package app.text.layout

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MetricAffectingSpan
import app.text.style.LetterSpacingSpanEm
import app.text.style.LetterSpacingSpanPx

private val ENABLED = true

fun isEnabled(): Boolean = ENABLED

fun needsCustomSpacing(
  desiredWidth: Float,
  text: CharSequence,
  paint: TextPaint,
): Boolean = hasLetterSpacingOrSpans(desiredWidth, text, paint)

fun stripNonMetricSpans(text: CharSequence): CharSequence = removeNonMetricSpans(text)

private fun hasLetterSpacingOrSpans(
  desiredWidth: Float,
  text: CharSequence,
  paint: TextPaint,
): Boolean = desiredWidth != 0f &&
  (
    (text is Spanned && (hasSpanOfType(text, LetterSpacingSpanPx::class.java) || hasSpanOfType(text, LetterSpacingSpanEm::class.java))) ||
      paint.letterSpacing != 0f
    )

private fun removeNonMetricSpans(text: CharSequence): CharSequence {
  if (text !is Spanned || !hasSpanOfType(text, CharacterStyle::class.java)) {
    return text
  }

  val spans = text.getSpans(0, text.length, CharacterStyle::class.java) ?: return text
  if (spans.isEmpty()) return text

  // The copy is made only at the first non-metric span, so text whose spans all affect metrics
  // comes back as the same object.
  var stripped: SpannableString? = null
  for (span in spans) {
    if (span is MetricAffectingSpan) continue
    if (stripped == null) {
      stripped = SpannableString(text)
    }
    stripped.removeSpan(span)
  }

  return stripped ?: text
}
