package app.provider.core

import android.webkit.JavascriptInterface
import com.evtetra.common.di.ApplicationScope
import java.util.Collections

@ApplicationScope
class PayloadStorage() {
    companion object

    /**
     * Keyed by method and URL joined with "-", e.g. "POST-/cart". A later body for the same key
     * replaces the earlier one.
     */
    private val payloads: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap())

    @JavascriptInterface
    fun setPayload(method: String, url: String, payload: String) {
        payloads[method + "-" + url] = payload
    }

    /**
     * Returns an empty string when nothing is stored for the key.
     */
    fun getPayload(method: String, url: String): String {
        val payload = payloads[method + "-" + url]
        return payload ?: ""
    }
}
