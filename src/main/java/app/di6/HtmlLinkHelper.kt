/*
 * Renders HTML into a TextView, starting each opening li tag on a new line with a tab and a
 * bullet, and swaps every URLSpan for a clickable span that passes taps to an optional handler.
 * setHtmlText parses the text and, when the result is a Spannable, hands it to setLinkedSpannable,
 * which turns on LinkMovementMethod and replaces the spans before setting the text. resolveLinkUrl
 * is a separate path: it makes a span's URL absolute against secondaryHost and turns PDF links
 * into viewer links.
 */
package app.di6

import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.evtetra.common.helpers.ReferenceCheckerHelper
import com.evtetra.common.network.NetworkHostsProvider
import text.link.UrlSpanClickHandler

class HtmlLinkHelper(private val networkHostsProvider: NetworkHostsProvider) {
    fun setHtmlText(text: String, textView: TextView, handler: UrlSpanClickHandler?) {
        // Null or empty text returns at once, so the view's text and visibility stay as they were.
        if (ReferenceCheckerHelper.isNullOrEmpty(text)) {
            return
        }
        // If the parsed result is not a Spannable, the raw HTML source string is shown instead of
        // the parsed text.
        when (val spanned = parseHtml(text)) {
            is Spannable -> setLinkedSpannable(textView, spanned, handler)
            else -> textView.text = text
        }
        // The view is made visible for every non-empty input, whichever branch ran.
        textView.visibility = View.VISIBLE
    }

    fun resolveLinkUrl(spannable: URLSpan): String {
        return toViewableUrl(resolveUrl(spannable.url))
    }

    fun setLinkedSpannable(
        textView: TextView, spannableText: Spannable,
        clickHandler: UrlSpanClickHandler?
    ) {
        textView.linksClickable = true
        textView.movementMethod = LinkMovementMethod.getInstance()
        // getSpans returns an array, so replacing spans inside the loop does not disturb the
        // iteration.
        val spans = spannableText.getSpans(0, spannableText.length, URLSpan::class.java)
        for (span in spans) {
            replaceLinkSpan(spannableText, span, clickHandler)
        }
        textView.setText(spannableText)
    }

    private fun parseHtml(htmlText: String): Spanned {
        return HtmlCompat.fromHtml(
            htmlText,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null
        ) { opening: Boolean, tag: String, output: Editable, _ ->
            appendListBullet(
                opening,
                tag,
                output
            )
        }
    }

    private fun appendListBullet(opening: Boolean, tag: String, output: Editable) {
        // The tag match ignores case, and closing tags add nothing.
        if (tag.equals("li", true) && opening) {
            output.append("\n\t•")
        }
    }

    private fun replaceLinkSpan(
        spannable: Spannable,
        span: URLSpan, handler: UrlSpanClickHandler?
    ) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)
        // The new span gets the same range and flags before the original is removed, so the link
        // keeps its extent; LinkClickSpan holds the original URLSpan so the handler gets the real
        // URL.
        spannable.setSpan(LinkClickSpan(handler, span), start, end, flags)
        spannable.removeSpan(span)
    }

    private fun resolveUrl(resourceUrl: String): String {
        // Relative links are resolved against the configured host
        return if (resourceUrl.startsWith("http", true)) {
            resourceUrl
        } else if (resourceUrl.startsWith("/")) {
            networkHostsProvider.secondaryHost + resourceUrl
        } else {
            networkHostsProvider.secondaryHost + "/" + resourceUrl
        }
    }

    private fun toViewableUrl(url: String): String {
        // PDF links are opened through the Google Docs viewer
        return if (url.endsWith(".pdf", ignoreCase = true)) {
            "https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}"
        } else {
            url
        }
    }

    private class LinkClickSpan(private val handler: UrlSpanClickHandler?, private val span: URLSpan) : ClickableSpan() {
        override fun onClick(widget: View) {
            // With a null handler a tap does nothing, because this span replaced the URLSpan's own
            // click behaviour.
            handler?.onUrlSpanClick(widget, span)
        }
    }
}
