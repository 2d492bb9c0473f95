/*
 * Thin wrapper that fetches the shared webkit CookieManager on every access and forwards clear-all
 * and set-cookie calls to it.
 */
package cookies

import android.webkit.CookieManager
import com.evtetra.common.network.webkit.WebkitCookieManager

class WebkitCookieWrapper() {
    private val cookieManager: CookieManager
        get() = WebkitCookieManager.getInstance()

    fun removeAllCookies() = cookieManager.removeAllCookies(null)

    fun setCookie(url: String, value: String): Unit = cookieManager.setCookie(url, value)
}
