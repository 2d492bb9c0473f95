/*
 * Holds a checkout event handler, starting from the dispatcher passed in, and wraps it in
 * SafeAnalyticsCommon on request. Call decorate before getAnalytics to get the wrapped handler.
 */
package app.di

import app.catalog.EventDispatcher
import app.checkout8.UserAuthInfo
import app.analytics.adobe2.AnalyticsTracker
import accountsetup.PreviousAuthorizationCommand
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.analytics.SafeAnalyticsCommon
import consent.OptInProvider

class AnalyticsDecoratorBuilder(
    defaultImpl: EventDispatcher,
    private val optIn: OptInProvider,
    private val command: PreviousAuthorizationCommand,
    private val adobeCommonAnalytics: AnalyticsTracker,
    private val analyticsAuthenticationProvider: UserAuthInfo,
    private val enabled: Boolean
) {

    private var analytics: CheckoutEventHandler = defaultImpl

    /**
     * Each call wraps the current handler again, so two calls nest two wrappers; returns this so
     * the read can follow in one chain.
     */
    fun decorate(): AnalyticsDecoratorBuilder {
        analytics = SafeAnalyticsCommon(analytics)
        return this
    }

    fun getAnalytics(): com.evtetra.analytics.CheckoutEventHandler {
        return analytics
    }
}
