/*
 * Converts an HTML string into a Compose AnnotatedString. HtmlCompat parses the string, and each
 * Android span it yields, other than bullets, becomes a matching SpanStyle or a clickable link
 * over the same character range. The plain text is appended at the end. Text-case transforms run
 * twice, once over the whole text and once over each span's range, so text inside spans can be
 * cased differently from the rest. Link clicks go to the caller's onUrlClick with the span's URL.
 */
package app.raltetia

import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import androidx.core.text.HtmlCompat
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.layout2.TextTransform

@Suppress("LongParameterList")
@Composable
fun String.asHtml(fontSize: TextUnit, baseStyle: SpanStyle, transform: TextTransform?, spanTransform: TextTransform?, onUrlClick: (String) -> Unit): AnnotatedString {
    return buildHtmlText(this, fontSize, baseStyle, transform, spanTransform, onUrlClick)
}

@Suppress("LongParameterList")
@Composable
private fun buildHtmlText(s: String, fontSize: TextUnit, baseStyle: SpanStyle, transform: TextTransform?, spanTransform: TextTransform?, onUrlClick: (String) -> Unit): AnnotatedString =
    buildAnnotatedString {
        // Compact mode separates block-level elements with single newlines rather than blank
        // lines.
        val spanned = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Asking for Any collects every span type over the whole text, and the when below decides
        // which ones produce a style.
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)
        // The whole-text transform runs before span ranges are read, and the span offsets from the
        // parsed text are then used as indices into this transformed copy.
        var string = spanned.toString().applyTextTransform(transform)
        spans
            .filter { it !is BulletSpan }
            .forEach { span ->
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                // Re-cases only this span's slice with spanTransform. Where spans overlap, the
                // same characters are transformed once per span: text inside both a bold and an
                // italic span is uppercased twice, which gives the same result.
                string = string.replaceRange(start, end, string.substring(start, end).applyTextTransform(spanTransform)).toString()
                // Each branch yields a SpanStyle or null. A null, such as a StyleSpan with a plain
                // style or a span type not listed here, adds nothing.
                when (span) {
                    is RelativeSizeSpan -> relativeSizeStyle(span, fontSize)
                    is StyleSpan -> styleSpanStyle(span)
                    is UnderlineSpan -> underlineStyle(span)
                    is BackgroundColorSpan -> backgroundSpanStyle(span)
                    is ForegroundColorSpan -> foregroundSpanStyle(span)
                    is StrikethroughSpan -> strikethroughStyle(span)
                    is SuperscriptSpan -> superscriptStyle(span)
                    is SubscriptSpan -> subscriptStyle(span)
                    is URLSpan -> {
                        val url = span.url
                        // A non-null listener replaces the default URI handling, so a tap only
                        // reports the span's URL to onUrlClick.
                        val link = LinkInteractionListener { onUrlClick(span.url) }
                        addLink(
                            url = LinkAnnotation.Url(url, linkInteractionListener = link),
                            start = start,
                            end = end,
                        )
                        // Link ranges get the caller's base style rather than a style derived from
                        // the span.
                        baseStyle
                    }
                    else -> null
                }?.let {
                    // Styles are registered before the text is appended, so their ranges refer to
                    // positions in the string appended below.
                    addStyle(it, start, end)
                }
            }
        // Appended once, after every per-span transform has been written back into string.
        append(string)
    }

/**
 * A null transform falls through the elvis operator and returns the receiver unchanged.
 */
private fun String.applyTextTransform(textTransform: TextTransform?) = textTransform?.let {
    when (it) {
        // Splits on single spaces only. "new  york" keeps its empty middle word and becomes "New
        // York", while tabs and newlines don't start a new word.
        TextTransform.Capitalize -> split(" ").joinToString(" ", transform = WordCapitalizer)
        TextTransform.Lowercase -> lowercase()
        TextTransform.Uppercase -> uppercase()
        TextTransform.None -> this
    }
} ?: this

/**
 * Scales the caller's size by the span's factor: 16.sp with a factor of 1.25 gives 20.sp.
 */
private fun relativeSizeStyle(span: RelativeSizeSpan, fontSize: TextUnit): SpanStyle = SpanStyle(fontSize = (fontSize.value * span.sizeChange).sp)

private fun underlineStyle(span: UnderlineSpan): SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)

/**
 * Only bold, italic and their combination map to styles. Any other Typeface style value returns
 * null and is dropped.
 */
private fun styleSpanStyle(span: StyleSpan): SpanStyle? = when (span.style) {
    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
    Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
    else -> null
}

private fun superscriptStyle(span: SuperscriptSpan): SpanStyle = SpanStyle(baselineShift = BaselineShift.Superscript)

private fun subscriptStyle(span: SubscriptSpan): SpanStyle = SpanStyle(baselineShift = BaselineShift.Subscript)

private fun strikethroughStyle(span: StrikethroughSpan) = SpanStyle(textDecoration = TextDecoration.LineThrough)

/**
 * The span's ARGB int is wrapped directly as a Compose Color.
 */
private fun foregroundSpanStyle(span: ForegroundColorSpan) = SpanStyle(color = Color(span.foregroundColor))

private fun backgroundSpanStyle(span: BackgroundColorSpan) = SpanStyle(background = Color(span.backgroundColor))
