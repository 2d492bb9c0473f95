package app.links

import android.webkit.WebView

/**
 * Clears what a WebView keeps between pages: its form data and find-in-page matches.
 */
object WebViewHelper {
    @JvmStatic
    fun clear(webView: WebView) {
        webView.clearFormData()
        webView.clearMatches()
    }
}
