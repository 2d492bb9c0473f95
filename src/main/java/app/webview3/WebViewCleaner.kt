/*
 * Contract for clearing a WebView, so callers depend on the interface rather than a particular
 * implementation.
 */
package app.webview3

import android.webkit.WebView

interface WebViewCleaner {
    fun clearWebView(webView: WebView)
}
