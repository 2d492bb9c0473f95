/*
 * Sends sign-in analytics: a general link click described by a TrackingEvent, a forgot-password
 * link click and the forgot-password page view. Each call gets a fresh builder from its provider,
 * sets its fields inside apply and then builds it. The page view reads the shared previous page
 * name and then replaces it.
 */
package analytics.checkout

import app.alerts.CheckoutRequestBuilder
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO
import javax.inject.Provider
import tracking.TrackingEvent
import java.util.Locale

/**
 * Responsible for tracking the click events on log in and reset forgot password page
 */
class SignInAnalytics(
    private val analytics: CheckoutEventHandler,
    private val previousPageProvider: PreviousPageNameProvider,
    private val pageViewModelBuilder: Provider<CheckoutRequestBuilder>,
    private val linkClickModelBuilderProvider: Provider<AdobeAnalyticsBuilder>
) {

    /**
     * Track click events on log in page
     */
    fun trackLinkClick(linkClickType: TrackingEvent) {
        analytics.handle(
            linkClickModelBuilderProvider.get().apply {
                // The event's category goes into the page id and its trackingPath into the page
                // language.
                this.setPageId(linkClickType.category)
                this.setPageLanguage(linkClickType.trackingPath)
                this.setEvent("")
            }.build()
        )
    }

    /**
     * Track click event on forgot password button
     */
    fun trackForgotPasswordLinkClick(link: String, linkName: String) {
        analytics.handle(
            linkClickModelBuilderProvider.get().apply {
                this.setPageId("sign in: forgot password")
                this.setPageLanguage(link)
                this.setLinkName(linkName)
                // Locale.ROOT keeps the lowercasing the same on every device locale, for example
                // one where "I" would lowercase to a dotless i.
                this.setLinkCategory(
                    AnalyticsCheckoutPathsBO.SignInPath.MASTHEAD.category.lowercase(Locale.ROOT)
                )
                this.setLinkSection("sign in")
                this.setPageName("sign in: forgot password")
                this.setPageNumber(128)
            }.build()
        )
    }

    /**
     * Track page view event on  reset forgot password page
     */
    fun trackForgotPasswordPageView() {
        analytics.handle(
            pageViewModelBuilder.get().apply {
                this.setOrderId("sign in: forgot password")
                this.setShippingMethod("sign in: forgot password")
                // This uses the same category as the forgot-password link click, lowercased the
                // same way.
                this.setSessionId(
                    AnalyticsCheckoutPathsBO.SignInPath.MASTHEAD.category.lowercase(Locale.ROOT)
                )
                this.setCartSegment("regularPageLoad")
                this.setStepName("forgotpassword")
                // Reports the page the user came from before this view.
                this.setPaymentMethod(previousPageProvider.previousPageName)
                this.setStatusCode(128)
            }.build()
        )
        // This is written after build, so this event still reports the earlier page. The next page
        // view will report "reset password", which is not the page name set above.
        previousPageProvider.previousPageName = "reset password"
    }
}
