/*
 * Builds analytics context values from injected device, network, authentication, consent and
 * checkout sources. Every property is a getter, so each read queries its source again instead of
 * returning a snapshot taken at construction. Login status, timestamp, consent and user id can
 * therefore differ between two reads. Only appLanguage and gdprOptIn are fixed when the object is
 * created.
 */
package app.analytics.tracking

import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider
import com.evtetra.common.network.NetworkUtilsProvider
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import tracking.AnalyticsContextProvider
import app.checkout3.AdobeAnalyticsUtils
import app.checkout3.BreakpointResolver
import app.checkout8.UserAuthInfo
import consent.OptInProvider
import devicelayout.DeviceMetricsProvider

class DefaultAnalyticsContextProvider(
    private val deviceMetricsProvider: DeviceMetricsProvider,
    private val screenBreakPointHelper: BreakpointResolver,
    private val networkUtilsProvider: NetworkUtilsProvider,
    private val quidProvider: QvcAndroidUniqueAppIdProvider,
    private val appLanguage: String,
    private val analyticsUtils: AdobeAnalyticsUtils,
    private val analyticsAuthenticationProvider: UserAuthInfo,
    private val gdprPersonalizationOptIn: OptInProvider,
    private val gdprOptIn: Boolean,
    private val checkoutBOStorage: Storage<CheckoutBO>
) : AnalyticsContextProvider {

    override val deviceDensity: String
        get() = deviceMetricsProvider.getDeviceDensity()
    override val breakpoint: String
        get() = screenBreakPointHelper.getBreakpoint()
    override val quid: String
        get() = quidProvider.getQuid()
    /**
     * The raw status from the authentication source is passed through analyticsUtils, so the
     * reported text may differ from the raw value that emailAddress compares against.
     */
    override val loginStatus: String
        get() = analyticsUtils.loginStatus(analyticsAuthenticationProvider.authenticationStatus())
    override val emailAddress: String?
        get() {
            // The email is hashed and sent only for the exact status "loggedin"; any other status,
            // including a differently cased one, yields null.
            return if (analyticsAuthenticationProvider.authenticationStatus() == "loggedin") {
                analyticsUtils.hashEmail(analyticsAuthenticationProvider.userEmail())
            } else {
                null
            }
        }
    override val networkInfo: String
        get() = networkUtilsProvider.provideUserAgentValue()
    /**
     * The fixed gdprOptIn flag takes precedence: when it is true the result is "optin" and the
     * personalization provider is not asked at all.
     */
    override val privacyPolicyConsent: String
        get() = if (gdprOptIn || gdprPersonalizationOptIn.isOptedIn()) "optin" else "optout"
    override val timeStamp: String
        get() = analyticsUtils.getCurrentTime()
    /**
     * Null when no checkout object is stored, or when the stored one has no global user id.
     */
    override val userIdentifier: String?
        get() = checkoutBOStorage.get()?.globalUserId
    override val siteTag: String
        get() = appLanguage
}
