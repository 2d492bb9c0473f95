/*
 * Measures the pixel bounds of a text range. Spanned text is split at the boundaries of
 * metric-affecting spans, so each run is measured with a paint adjusted by the spans that cover
 * it. The runs are then joined side by side.
 */
package app.text.layout

import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.max
import kotlin.math.min

private fun unionInto(
  target: Rect,
  other: Rect,
) {
  // Runs sit next to each other, so widths are added. left stays 0 from the fresh Rect, and runs
  // 10 and 15 wide give right = 25. The vertical extent takes the highest top and the lowest
  // bottom.
  target.right += other.width()
  target.top = min(target.top, other.top)
  target.bottom = max(target.bottom, other.bottom)
}

private fun getTextBoundsCompat(
  paint: Paint,
  text: CharSequence,
  start: Int,
  end: Int,
  bounds: Rect,
) {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    PaintApi29Helper.getTextBounds(paint, text, start, end, bounds)
  } else {
    // Below API 29 the text is converted to a String before it is measured.
    paint.getTextBounds(text.toString(), start, end, bounds)
  }
}

fun measureSpannedBounds(
  paint: TextPaint,
  text: CharSequence,
  startInclusive: Int,
  endExclusive: Int,
): Rect {
  // Plain text, or a range with no metric-affecting spans, is measured in one pass with the given
  // paint.
  if (text !is Spanned || !hasSpanOfTypeInRange(text, MetricAffectingSpan::class.java, startInclusive, endExclusive)) {
    return measureTextBounds(paint, text, startInclusive, endExclusive)
  }

  val totalBounds = Rect()
  val scratch = Rect()
  val scratchPaint = TextPaint()
  var currentStart = startInclusive

  while (currentStart < endExclusive) {
    // The next start or end of such a span closes the run, so every character in [currentStart,
    // spanEnd) is covered by the same spans.
    val spanEnd = text.nextSpanTransition(currentStart, endExclusive, MetricAffectingSpan::class.java)
    val spans = text.getSpans(currentStart, spanEnd, MetricAffectingSpan::class.java)
    // Each run resets the paint to the base paint, so changes made by one run's spans do not carry
    // into the next.
    scratchPaint.set(paint)
    for (span in spans) {
      // Zero-length spans cover no characters and are skipped.
      if (text.getSpanStart(span) == text.getSpanEnd(span)) continue
      span.updateMeasureState(scratchPaint)
    }
    getTextBoundsCompat(scratchPaint, text, currentStart, spanEnd, scratch)
    unionInto(totalBounds, scratch)
    currentStart = spanEnd
  }

  return totalBounds
}

fun measureTextBounds(
  paint: Paint,
  text: CharSequence,
  start: Int,
  end: Int,
): Rect =
  Rect().also {
    getTextBoundsCompat(paint, text, start, end, it)
  }
