/*
 * Tracks WebView navigation and re-issues some sub-resource requests through OkHttp.
 * markNavigationStart opens a window in which recordUrl stores a pending URL; outside that window
 * recordUrl updates lastUrl. markNavigationEnd closes the window and drops the pending URL if none
 * was recorded since the start. interceptRequest copies the WebView's headers, its cookies and a
 * stored request body into an OkHttp call for non-main-frame requests to trusted domains, and
 * returns the network body wrapped with the caller's MIME type and encoding.
 */
package app.links

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.provider.core.PayloadStorage
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker
import java.io.IOException
import java.net.URI
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class InterceptingNavigationTracker(
    private val okHttpClient: OkHttpClient,
    private val webViewPayloadStorage: PayloadStorage,
    private val webUrlDomainChecker: WebUrlDomainChecker,
    private val attachHeaders: Boolean,
    private val attachCookies: Boolean) : NavigationTracker {

    /**
     * Set only by recordUrl when no navigation is awaited.
     */
    private var lastUrl = ""
    private var pendingUrl = ""
    /**
     * True between markNavigationStart and markNavigationEnd.
     */
    private var awaitingNavigation = false
    /**
     * Reset at each start, so markNavigationEnd can tell whether recordUrl ran in between.
     */
    private var navigationStarted = false
    private var hasPendingUrl = false

    private fun isTrustedDomain(url: String) : Boolean {
        return webUrlDomainChecker.isWhitelistedOrSameHostUrl(url, true)
    }

    override fun markNavigationStart() {
        navigationStarted = false
        awaitingNavigation = true
    }

    override fun interceptRequest(response: WebResourceResponse?, view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        var ret: WebResourceResponse? = response

        // All four conditions must hold; otherwise the passed-in response is returned unchanged.
        if (attachHeaders && attachCookies && !request.isForMainFrame && isTrustedDomain(url)) {
            val requestHeaders: Map<String, String> = request.requestHeaders
            val okHttpRequestBuilder = Request.Builder()
                    .url(url)
            for ((key, value) in requestHeaders) {
                okHttpRequestBuilder.addHeader(key, value)
            }

            val cookieManager = android.webkit.CookieManager.getInstance()
            if (cookieManager.hasCookies()) {
                val cookies = cookieManager.getCookie(url)

                if (cookies != null) {
                    // Each ";"-separated piece becomes its own cookie header, with any leading
                    // space kept.
                    val ca = cookies.split(";").toTypedArray()
                    for (cookie in ca) {
                        okHttpRequestBuilder.addHeader("cookie", cookie)
                    }
                }
            }

            if (request.method != "GET") {
                var requestBody: RequestBody
                val method: String = request.method
                val mediaType: MediaType? = null

                // The body is looked up by method and full URL first, then by method and the URL's
                // path if that is blank.
                val bodyContent = webViewPayloadStorage.getPayload(method, url)
                requestBody = if (bodyContent.isNotBlank()) {
                    bodyContent.toRequestBody(mediaType)
                } else {
                    webViewPayloadStorage.getPayload(method, URI(url).path).toRequestBody(mediaType)
                }

                if (requestBody.toString().isNotBlank()) {
                    okHttpRequestBuilder.method(method, requestBody)
                }
            }

            try {
                // The call runs synchronously on the calling thread, through the Firebase
                // performance wrapper.
                val httpResponse: okhttp3.Response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(okHttpRequestBuilder.build()))
                if (httpResponse.body != null) {
                    // MIME type and encoding come from the passed-in response and are null when it
                    // is null.
                    val mimeType: String? = response?.mimeType
                    val encoding: String? = response?.encoding
                    val inputStream = httpResponse.body?.byteStream()

                    ret = WebResourceResponse(mimeType, encoding, inputStream)
                }
            } catch (e: IOException) {
                // the original response is returned when the request fails
            }
        }

        return ret
    }

    override fun markNavigationEnd() {
        awaitingNavigation = false
        // If recordUrl did not run during the window, the pending URL is cleared.
        if (!navigationStarted) {
            pendingUrl = ""
            hasPendingUrl = false
        }
    }

    override fun isPendingUrl(url: String): Boolean {
        return if (pendingUrl.isNotBlank() && Uri.parse(pendingUrl).schemeSpecificPart == Uri.parse(url).schemeSpecificPart) {
            hasPendingUrl
        } else {
            false
        }
    }

    override fun recordUrl(url: String) {
        if (awaitingNavigation) {
            navigationStarted = true
            pendingUrl = url
            hasPendingUrl = true
        } else {
            lastUrl = url
        }
    }

    override fun getLastUrl(): String {
        return lastUrl
    }
}
