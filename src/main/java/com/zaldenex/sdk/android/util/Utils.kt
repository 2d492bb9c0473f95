package com.zaldenex.sdk.android.util

import java.net.URI
import java.net.URLEncoder

/**
 * URL helpers for the fit widget's web pages.
 */
object Utils {

    /**
     * The origin (scheme, host and a port if the URL names one) of [url], as the target origin of
     * a `window.postMessage`. Throws when the URL can't be parsed or has no scheme or host.
     */
    @JvmStatic
    fun parseOriginFromUrl(url: String): String {
        val uri = URI(url)
        val scheme = uri.scheme ?: throw IllegalArgumentException("No scheme in $url")
        val host = uri.host ?: throw IllegalArgumentException("No host in $url")
        return if (uri.port == -1) "$scheme://$host" else "$scheme://$host:${uri.port}"
    }

    /**
     * The parameters as `name=value` pairs joined by `&`, each part URL-encoded in UTF-8; a
     * parameter without a value is left out.
     */
    @JvmStatic
    fun buildUrlParams(params: List<Pair<String, String?>>): String =
        params.filter { it.second != null }
            .joinToString("&") { (name, value) ->
                URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
            }
}
