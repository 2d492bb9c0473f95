package app.text.layout

import android.text.Spanned

fun hasSpanOfType(
  spanned: Spanned,
  type: Class<*>,
): Boolean {
  // A transition before the end means a span of this type starts or ends inside the text.
  return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
}

/**
 * Searching from start - 1 lets a span that begins exactly at start count as a transition.
 */
fun hasSpanOfTypeInRange(
  spanned: Spanned,
  type: Class<*>,
  start: Int,
  end: Int,
): Boolean {
  // A transition before the end means a span of this type starts or ends inside the range.
  return spanned.nextSpanTransition(start - 1, end, type) != end ||
    spanned.getSpans(start, end, type).isNotEmpty()
}
