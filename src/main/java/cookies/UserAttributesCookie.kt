/*
 * Builds a pipe-joined user attributes cookie and writes it to the webkit cookie store through
 * WebkitCookieWrapper, or clears every cookie there. setUserAttributesCookie skips
 * UserAttributesBO.EMPTY, normalises the two order dates and joins seven fields. It then hands the
 * result to setCookie, which reads the account URL setting and sets the cookie for that URL with
 * its host as domain.
 */
package cookies

import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.models.bo.authentication.UserAttributesBO
import logging.Logger
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class UserAttributesCookie internal constructor(
    private val settingsRegistry: SettingsRegistry,
    private val webkitCookieManager: WebkitCookieWrapper
) {
    companion object

    fun clearCookies() {
        webkitCookieManager.removeAllCookies()
    }

    /**
     * A null or empty order date becomes "0", so the date slot is never empty in the joined value.
     */
    private fun valueOrZero(value: String?) =
        if (value.isNullOrEmpty()) {
            "0"
        } else {
            value
        }

    /**
     * A null or unparsable URL yields an empty host instead of null.
     */
    private fun extractHost(url: String?) = url.orEmpty().toHttpUrlOrNull()?.host.orEmpty()

    private fun setCookie(name: String, value: String?) {
        // Null and empty values write no cookie at all.
        value ?: return
        if (value.isNotEmpty()) {
            val url = settingsRegistry.getString("url.my.account.domain")
            val cookie: Cookie = Cookie.Builder()
                .domain(extractHost(url))
                .name(name)
                .value(value)
                .build()

            webkitCookieManager.setCookie(url!!, cookie.toString())
        }
    }

    fun setUserAttributesCookie(userAttributesBO: UserAttributesBO) {
        if (userAttributesBO == UserAttributesBO.EMPTY) return

        // Fields are joined in this fixed order; for example codes A, B, C, both dates empty, then
        // D and E give "A|B|C|0|0|D|E".
        val userAttributesCookieValue = arrayOf(
            userAttributesBO.customerTypeCode,
            userAttributesBO.multiBuyStrataCode,
            userAttributesBO.merchandisingPreferenceCode,
            valueOrZero(userAttributesBO.firstOrderDate),
            valueOrZero(userAttributesBO.lastOrderDate),
            userAttributesBO.customerSegmentCode,
            userAttributesBO.qCardIndicatorCode
        ).joinToString(separator = "|")

        setCookie("UATTR", userAttributesCookieValue)
        Logger.log("Set User Attributes Cookie:$userAttributesCookieValue")
    }
}
