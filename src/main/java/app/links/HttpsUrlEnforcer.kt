/*
 * Rewrites URLs that have no scheme or an http scheme so that they use https, and leaves other
 * schemes as parsed. A shared regex matcher strips the first case-insensitive "http:" before the
 * https prefix is added.
 */
package app.links

import android.net.Uri
import com.evtetra.common.utils.UrlHttpsEnforcer
import java.util.regex.Pattern

class HttpsUrlEnforcer : UrlHttpsEnforcer {

    /**
     * Empty input is returned as is. Input is trimmed first.
     */
    override fun enforceHttps(url: String) : String{
        return if(url.isNotEmpty()) {
            val urlString: String = url.trim()
            var uri = Uri.parse(urlString)
            if (uri.scheme.isNullOrEmpty() || "http".equals(uri.scheme, true)) {
                // The matcher is one static, stateful instance, so reset and replace are done
                // under its lock to keep concurrent calls apart.
                val httpsPrefixedUrl = synchronized(HTTP_SCHEME_MATCHER) { HTTP_SCHEME_MATCHER.reset(urlString).replaceFirst("") } // matches the scheme ignoring case, e.g. "hTtp:"
                uri = Uri.parse("https://${httpsPrefixedUrl.replace("//", "")}")
            }
            uri.toString()
        } else
            url
    }

    companion object {
        private val HTTP_SCHEME_MATCHER = Pattern.compile("(?i)http:").matcher("")
    }
}
