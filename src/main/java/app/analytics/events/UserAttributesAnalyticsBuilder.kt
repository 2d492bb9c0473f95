/*
 * Merges device, authentication, identity, checkout and consent data with caller-set values into
 * one UserAttributesAnalyticsModel. Each setter changes a private field and returns the same
 * builder, so calls can be chained. build reads those fields only when it is called, so the
 * setters must run before build. Every other value is fetched fresh from the injected providers
 * inside build, so two builds can give different models.
 */
package app.analytics.events

import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.authentication.UserAttributesBO
import com.evtetra.models.bo.checkout.CheckoutBO
import app.checkout3.AdobeAnalyticsUtils
import app.checkout3.BreakpointResolver
import app.checkout8.UserAuthInfo
import app.analytics.adobe2.AnalyticsTracker
import consent.OptInProvider
import devicelayout.DeviceMetricsProvider

class UserAttributesAnalyticsBuilder(
    private val deviceMetricsProvider: DeviceMetricsProvider,
    private val screenBreakPointHelper: BreakpointResolver,
    private val analyticsAuthenticationProvider: UserAuthInfo,
    private val adobeAnalyticsUtils: AdobeAnalyticsUtils,
    private val qvcAndroidUniqueAppIdProvider: QvcAndroidUniqueAppIdProvider,
    private val adobeCommonAnalytics: AnalyticsTracker,
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val gdprPersonalizationOptIn: OptInProvider,
    private val optInOverride: Boolean
) {
    /**
     * build passes this to the model unchanged, and the model uses 128 whenever it is null.
     */
    private var overridePostingProviders: Int? = null
    private var event: String = "sitePromotion"
    private var pageName: String = ""
    private var memberNumber: String = ""
    /**
     * This starts as EMPTY, so the segment, customer type, order-date and code fields come from
     * EMPTY unless setUserAttributes is called before build.
     */
    private var userAttributes: UserAttributesBO = UserAttributesBO.EMPTY

    fun build(): UserAttributesAnalyticsModel {
        val orientation = deviceMetricsProvider.orientation.lowercase()
        val breakPoint = screenBreakPointHelper.getBreakpoint()
        // blockingGet waits on the calling thread until the stream gives a value, and the cast
        // throws if that value is not a String.
        val authState = analyticsAuthenticationProvider.authStateStream().blockingGet() as String
        val userAuthStatus = adobeAnalyticsUtils.loginStatus(authState)
        val quId = qvcAndroidUniqueAppIdProvider.getUniqueAppId(false)
        val mcId = adobeCommonAnalytics.trackingId
        val globalUserId = checkoutBOStorage.get().globalUserId
        // The consent flag is "optin" when optInOverride is true or the provider reports an
        // opt-in, and "optout" otherwise. Because || short-circuits, an override of true never
        // calls the provider.
        val userConsent = if (isOptedIn()) "optin" else "optout"
        // The breakPoint!! below throws a NullPointerException if getBreakpoint returned null.
        return UserAttributesAnalyticsModel(
            event = event,
            pageName = pageName,
            breakPoint = breakPoint!!,
            orientation = orientation,
            overridePostingProviders = overridePostingProviders,
            userAuthStatus =  userAuthStatus,
            quId = quId,
            mcId = mcId,
            globalUserID = globalUserId,
            userConsent = userConsent,
            memberNumber = memberNumber,
            customerSegmentCode = userAttributes.customerSegmentCode,
            customerType = userAttributes.customerTypeCode,
            firstOrderDate = userAttributes.firstOrderDate,
            lastOrderDate = userAttributes.lastOrderDate,
            merchandisingPreferenceCode = userAttributes.merchandisingPreferenceCode,
            multiBuyStrataCode = userAttributes.multiBuyStrataCode,
            qCardIndicatorCode = userAttributes.qCardIndicatorCode
        )
    }

    fun setEvent(event: String): UserAttributesAnalyticsBuilder {
        this.event = event
        return this
    }

    fun setMemberNumber(memberNumber: String): UserAttributesAnalyticsBuilder {
        this.memberNumber = memberNumber
        return this
    }

    fun setPageName(pageName: String): UserAttributesAnalyticsBuilder {
        this.pageName = pageName
        return this
    }

    fun setUserAttributes(userAttributesBO: UserAttributesBO): UserAttributesAnalyticsBuilder {
        this.userAttributes = userAttributesBO
        return this
    }

    /**
     * This is public so callers can check consent with the same rule that build uses for
     * userConsent.
     */
    fun isOptedIn() = optInOverride || gdprPersonalizationOptIn.isOptedIn()
}
