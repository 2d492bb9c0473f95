/*
 * Carries the options for the info-icon span: icon alignment, whether the whole text or only the
 * icon is tappable, whether tappable text is underlined, and the tint colour resource.
 */
package app.checkout5

import android.text.style.ImageSpan
import androidx.annotation.ColorRes
import app.resources4.R

data class SpanUtilsExtras(
    val drawableAlignment: Int = ImageSpan.ALIGN_BASELINE,
    val shouldMakeEntireTextTappable: Boolean = false,
    val shouldUnderlineSpannableText: Boolean = false,
    @ColorRes val drawableTintColorResId: Int = R.color.primaryTextColor
) {
    companion object {
        // Shared instance holding all default values
        private val DEFAULT = SpanUtilsExtras()

        fun getDefault(): SpanUtilsExtras {
            return DEFAULT
        }
    }
}
