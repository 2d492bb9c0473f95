/*
 * Walks back through the WebView's history to the nearest earlier entry whose URL contains no
 * listed fragment and differs from the current URL. It then calls goBack once per step to that
 * entry. When no such entry exists it returns false and leaves the WebView as it is.
 */
package app.links

import android.webkit.WebView

class RedirectAwareBackHandler : RedirectBackHandler {
    // history entries whose URL contains one of these fragments are skipped when going back
    private val ignoredUrlFragments = listOf(
        "e-scott.jp",
        "session=tokenize",
        "selectedCardId=editpaymentradio"
    )

    /**
     * A plain substring match, so a fragment anywhere in the URL, query included, counts.
     */
    private fun isIgnoredUrl(url: String): Boolean = ignoredUrlFragments.any { fragment -> url.contains(fragment) }

    override fun goBackPastRedirects(webView: WebView): Boolean {
        var backStepsCount = 0
        val webBackForwardList = webView.copyBackForwardList()
        var currentPosition = webBackForwardList.currentIndex
        var foundPreviousUrl = false
        while (currentPosition > 0) {
            currentPosition -= 1
            val history = webBackForwardList.getItemAtIndex(currentPosition)
            val backForwardUrl = history.url
            // For history [A, B?session=tokenize, C] with C current, index 1 is skipped, A at
            // index 0 matches, and backStepsCount is 2 - 0 = 2.
            if (!(isIgnoredUrl(backForwardUrl) || backForwardUrl == webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex).url)) {
                backStepsCount = webBackForwardList.currentIndex - currentPosition
                foundPreviousUrl = true
                break
            }
        }
        if (foundPreviousUrl) {
            for (i in 0 until backStepsCount) {
                // canGoBack is checked before each step, so the loop stops moving once no history
                // is left.
                if (webView.canGoBack()) {
                    webView.goBack()
                }
            }
        }

        return foundPreviousUrl
    }
}
