/*
 * Declares a back action that steps over redirect entries and reports success.
 */
package app.links

import android.webkit.WebView

interface RedirectBackHandler {
    fun goBackPastRedirects(webView: WebView): Boolean
}
