/*
 * Appends a tinted info icon to a text and makes it clickable. buildText wraps the text in a
 * SpannableStringBuilder and hands it to appendIcon. appendIcon appends a space and a placeholder
 * character and covers the placeholder with an ImageSpan. It covers either the whole text or only
 * the placeholder with an UnderlineClickSpan that forwards taps to the callback.
 */
package app.checkout5

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.resources4.R
import viewmodels.ClickDelegate

class SpannableTextBuilder(private val context: Context) {
    fun buildText(
        text: String,
        onClickCallback: ClickDelegate?,
        spanUtilsExtras: SpanUtilsExtras = SpanUtilsExtras.getDefault()
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)

        appendIcon(spannableStringBuilder, onClickCallback, spanUtilsExtras)

        return spannableStringBuilder
    }

    fun appendIcon(
        spannableStringBuilder: SpannableStringBuilder,
        onClickCallback: ClickDelegate?,
        spanUtilsExtras: SpanUtilsExtras
    ) {
        // If the drawable cannot be loaded, the text is returned unchanged, with no placeholder
        // appended.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_info_outline) ?: return
        val color = ContextCompat.getColor(context, spanUtilsExtras.drawableTintColorResId)
        drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        // ImageSpan sizes itself from the drawable's bounds, so they are set to its intrinsic
        // size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan = ImageSpan(drawable, spanUtilsExtras.drawableAlignment)

        val underlineSpan = UnderlineClickSpan(spanUtilsExtras, onClickCallback)

        // The trailing "$" is the placeholder replaced by the icon span
        spannableStringBuilder.append(" $")
        // For "Hi" the text becomes "Hi $", of length 4. The click span covers 0 to 4 when the
        // whole text is tappable, and otherwise 3 to 4, just the placeholder.
        spannableStringBuilder.setSpan(underlineSpan, buildSpanEnd(spannableStringBuilder, spanUtilsExtras.shouldMakeEntireTextTappable),
                spannableStringBuilder.length,
                0
        )
        spannableStringBuilder.setSpan(
            imageSpan,
            spannableStringBuilder.length - 1,
            spannableStringBuilder.length,
            0
        )
    }

    private fun buildSpanEnd(spannableStringBuilder: SpannableStringBuilder, shouldMakeEntireTextTappable: Boolean): Int {
        return when(shouldMakeEntireTextTappable) {
            true -> 0
            false -> spannableStringBuilder.length - 1
        }
    }

    class UnderlineClickSpan(private val spanUtilsExtras: SpanUtilsExtras, private val onClickCallback: ClickDelegate?): ClickableSpan() {
        override fun onClick(widget: View) {
            onClickCallback?.onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Only the underline flag is set, so the span keeps the paint's colour rather than
            // ClickableSpan's default link colour.
            ds.isUnderlineText = spanUtilsExtras.shouldUnderlineSpannableText
        }
    }

    companion object
}
