/*
 * WebViewCleaner implementation that hands the given WebView to WebViewHelper.clear and adds no
 * logic of its own.
 */
package app.webview3

import android.webkit.WebView
import app.links.WebViewHelper

class WebViewCleanerImpl : WebViewCleaner {

    override fun clearWebView(webView: WebView) {
        WebViewHelper.clear(webView)
    }
}
