/*
 * Declares the calls that mark navigation start and end, intercept resource requests, and record
 * or query URLs.
 */
package app.links

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

interface NavigationTracker {
    fun markNavigationStart()

    fun interceptRequest(response: WebResourceResponse?, view: WebView, request: WebResourceRequest): WebResourceResponse?

    fun markNavigationEnd()

    fun isPendingUrl(url: String): Boolean

    fun recordUrl(url: String)

    fun getLastUrl(): String
}
