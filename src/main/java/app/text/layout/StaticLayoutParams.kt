package app.text.layout

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

/**
 * Everything a StaticLayout is built from; the text range is start until end.
 */
internal class StaticLayoutParams(
  val text: CharSequence,
  val start: Int,
  val end: Int,
  val paint: TextPaint,
  val width: Int,
  val textDirection: TextDirectionHeuristic,
  val alignment: Layout.Alignment,
  val maxLines: Int,
  val ellipsize: TextUtils.TruncateAt?,
  val ellipsizedWidth: Int,
  val lineSpacingMultiplier: Float,
  val lineSpacingAdd: Float,
  val justificationMode: Int,
  val includePad: Boolean,
  val useLineSpacingFromFallbacks: Boolean,
  val breakStrategy: Int,
  val lineBreakStyle: Int,
  val lineBreakWordStyle: Int,
  val hyphenationFrequency: Int,
  val leftIndents: IntArray?,
  val rightIndents: IntArray?,
)
