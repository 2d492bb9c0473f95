/*
 * Turns URLSpans in styled text into clickable spans that pass the URL to a caller-supplied
 * callback. Each span is swapped in place, keeping its range and flags. toClickableSpans returns
 * the rewritten copy. applyLinkText also installs a LinkMovementMethod and sets the result on a
 * TextView. Both work on a new SpannableStringBuilder, so the input Spanned is not modified.
 */
package ui.text.links

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

class LinkClickUtil {

    /**
     * Forwards the wrapped URLSpan's url to onLinkClick on click. Underlining is controlled by the
     * underline flag.
     */
    class ClickableUrlSpan(
            private val onLinkClick: (url: String) -> Unit,
            private val span: URLSpan,
            private val underline: Boolean) : ClickableSpan() {
        override fun onClick(widget: View) {
            onLinkClick(span.url)
        }

        /**
         * The super call applies the default link colour; only the underline is overridden
         * afterwards.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = underline
        }
    }

    private fun replaceWithCallbackSpan(span: URLSpan, builder: SpannableStringBuilder, underline: Boolean,
                                        onLinkClick: (url: String) -> Unit) {
        val clickableUrlSpan = ClickableUrlSpan(onLinkClick, span, underline)

        // The start, end and flags are read before removeSpan; afterwards the builder no longer
        // reports them.
        val start = builder.getSpanStart(span)
        val end = builder.getSpanEnd(span)
        val flags = builder.getSpanFlags(span)
        builder.removeSpan(span)
        builder.setSpan(clickableUrlSpan, start, end, flags)
    }

    /**
     * Returns null for null input. Text without URLSpans comes back as an unchanged copy.
     */
    fun toClickableSpans(spanned: Spanned?, underline: Boolean, onLinkClick: (url: String) -> Unit): SpannableStringBuilder? {
        if (spanned == null) {
            return null
        }
        val builder = SpannableStringBuilder(spanned)
        // The whole text range is searched, so every URLSpan is replaced.
        val spans = builder.getSpans(0, spanned.length, URLSpan::class.java)
        for (span in spans) {
            replaceWithCallbackSpan(span, builder, underline, onLinkClick)
        }
        return builder
    }

    fun applyLinkText(textView: TextView, spanned: Spanned?, underline:Boolean, onLinkClick: (url: String) -> Unit) {
        if (spanned == null) {
            return
        }
        val builder = SpannableStringBuilder(spanned)
        val spans = builder.getSpans(0, spanned.length, URLSpan::class.java)
        // The movement method is set only when links exist. The text is still assigned when there
        // are none.
        if (spans.isNotEmpty()) {
            // this is mandatory for the click events to work
            textView.movementMethod = LinkMovementMethod()
            for (span in spans) {
                replaceWithCallbackSpan(span, builder, underline, onLinkClick)
            }
        }
        textView.text = builder
    }
}
