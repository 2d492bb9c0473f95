/*
 * Formatting and identity helpers for reporting checkout analytics to the Adobe SDK. Dates, times
 * and prices become fixed-pattern strings, emails become SHA-256 hex digests, and user ids go to
 * Target and Edge Identity. The date and time formatters belong to each instance, while the price
 * format lives in the companion and is shared by all of them. Deep links reach the tracker only
 * when the build config enables tracking.
 */
package app.checkout3

import android.net.Uri
import app.analytics.adobe2.AnalyticsTracker
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.edge.identity.AuthenticatedState
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.edge.identity.IdentityItem
import com.adobe.marketing.mobile.edge.identity.IdentityMap
import com.evtetra.common.di.ApplicationScope
import config.BuildConfigProvider
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@ApplicationScope
class AdobeAnalyticsUtils constructor(private val buildConfig: BuildConfigProvider, private val adobeCommonAnalytics: AnalyticsTracker) {

    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm aa", Locale.getDefault())

    companion object {
        // The pattern keeps one fraction digit and no grouping, and the forced '.' separator makes
        // 1234.56f format as "1234.6" in every locale.
        private val PRICE_FORMAT = DecimalFormat("#0.0").apply {
            decimalFormatSymbols = decimalFormatSymbols.apply { decimalSeparator = '.' }
        }
    }

    fun formatDate(date: Date) = dateFormat.format(date)

    fun formatPrice(price: Float) = PRICE_FORMAT.format(price)

    fun hashEmail(email: String): String {
        if (email.isEmpty()) return ""
        return try {
            val bytes = email.toByteArray()
            val md = MessageDigest.getInstance("SHA-256")
            val digest = md.digest(bytes)
            // Each digest byte becomes two lowercase hex digits, negative bytes included, so a
            // successful hash is 64 characters; a failure returns the empty string, as empty input
            // does.
            digest.fold("", { str, it -> str + "%02x".format(it) })
        } catch (e: NoSuchAlgorithmException) {
            ""
        } catch (e: RuntimeException) {
            ""
        }
    }

    fun getCurrentTime() = formatTime()

    fun formatTime(date: Date = Date()) = timeFormat.format(date)

    /**
     * For example, "Gift_Card" becomes "gift card", lowercased with the device locale.
     */
    fun normalizeSelection(selection: String) = selection.replace("_", " ").lowercase(Locale.getDefault())

    fun getCurrentTimeMillis() = System.currentTimeMillis()

    /** The analytics SDK's visitor id, as the tracker reports it now. */
    fun getVisitorId() = adobeCommonAnalytics.trackingId

    fun setPersonalizationUserId(message: String?) {
        Target.setThirdPartyId(message)
    }

    fun trackDeepLink(uri: Uri?) {
        if (buildConfig.isTrackingEnabled() && uri != null) {
            adobeCommonAnalytics.setSessionUrl(uri.toString())
        }
    }

    fun setAnalyticsUserId(guid: String?) {
        // A null guid sends an empty IdentityMap; a present one goes under the "guid" namespace as
        // authenticated but not primary.
        val guidPrivacyAuth = guid?.let { IdentityItem(it, AuthenticatedState.AUTHENTICATED, false) }
        val builder = IdentityMap()
        guidPrivacyAuth?.let { builder.addItem(it, "guid") }
        Identity.updateIdentities(builder)
    }

    fun loginStatus(authStatus: String): String {
        return if (authStatus == "AUTHENTICATED") "loggedin" else "guest"
    }

    fun purchaseType(deliveryOption: String): String {
        return if (deliveryOption.contains("ixnotor", true))
            "auto purchase" else "single purchase"
    }
}
