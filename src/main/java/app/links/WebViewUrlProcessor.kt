/*
 * Declares loading a URL into a given WebView.
 */
package app.links

import android.webkit.WebView

interface WebViewUrlProcessor {
    fun loadUrl(url: String, browser: WebView)
}
