/*
 * Hands out span objects for links and URLs, creating each with getOrPut on first request and
 * returning the same instance afterwards. Each of the three maps serves one key type, and an entry
 * is dropped once its key is only weakly reachable.
 */
package app.emoji

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import androidx.compose.ui.text.ExperimentalTextApi
import java.util.WeakHashMap
import androidx.compose.ui.text.AnnotatedString as StyledText
import androidx.compose.ui.text.LinkAnnotation as TextLink
import androidx.compose.ui.text.UrlAnnotation as UrlMark

/**
 * Caches and reuses the span instances created for links and URL annotations, keyed weakly by their source.
 */
@OptIn(ExperimentalTextApi::class)
class SpanCache {
    private val urlSpanCache = WeakHashMap<UrlMark, URLSpan>()
    private val urlRangeSpans = WeakHashMap<StyledText.Range<TextLink.Url>, URLSpan>()
    private val linkSpans = WeakHashMap<StyledText.Range<TextLink>, LinkClickSpan>()

    /**
     * Keys match by equals, so an equal range built later reuses this span while its entry
     * survives.
     */
    fun getLinkSpan(linkRange: StyledText.Range<TextLink>): ClickableSpan = linkSpans.getOrPut(linkRange) {
        LinkClickSpan(linkRange.item)
    }

    fun getUrlSpan(urlRange: StyledText.Range<TextLink.Url>): URLSpan = urlRangeSpans.getOrPut(urlRange) {
        URLSpan(urlRange.item.url)
    }

    fun getUrlAnnotationSpan(urlAnnotation: UrlMark): URLSpan = urlSpanCache.getOrPut(urlAnnotation) {
        URLSpan(urlAnnotation.url)
    }
}
