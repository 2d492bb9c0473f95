/*
 * Builds analytics events for the manage-reminder screen and sends each one to
 * analyticsCommon.handle. Link clicks and page views each take a builder from their own Provider
 * and fill it with the fixed companion values. A page view reads the shared
 * PreviousPageNameProvider before it sends and then overwrites it with PAGE_NAME. Any later page
 * view that reads the provider will see this screen as the previous page.
 */
package app.analytics.tracking2

import app.alerts.CheckoutRequestBuilder
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider

class Analytics(
    private val analyticsCommon: CheckoutEventHandler,
    private val previousPageNameProvider: PreviousPageNameProvider,
    private val pageViewAnalyticsModelBuilder: Provider<CheckoutRequestBuilder>,
    private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>,
) {

    fun trackLinkClick(link: String, linkName: String) {
        // The builder is taken from the Provider on every call rather than kept as a field. The
        // caller's link goes into setPageLanguage, while the PAGE_LANGUAGE constant goes into
        // setPageId.
        val model = linkClickAnalyticsModelBuilderProvider.get()
            .setPageId(PAGE_LANGUAGE)
            .setPageLanguage(link)
            .setLinkType(LINK_TYPE_BUTTON)
            .setLinkName(linkName)
            .setLinkCategory(C_ID)
            .setLinkSection(PAGE_NAME)
            .setPageName(PAGE_NAME)
            .setPageNumber(PAGE_NUMBER)
            .build()
        analyticsCommon.handle(model)
    }

    fun trackPageView() {
        val model = pageViewAnalyticsModelBuilder.get()
            .setOrderId(PAGE_LANGUAGE)
            .setShippingMethod(PAGE_LANGUAGE)
            .setSessionId(C_ID)
            .setCartSegment(CART_SEGMENT)
            .setStepName(ACCOUNT_MANAGE_REMINDER_SHOW)
            .setPaymentMethod(previousPageNameProvider.pageName)
            .setOptInFlag(OPT_IN_NO)
            .setStatusCode(PAGE_NUMBER)
            .build()
        analyticsCommon.handle(model)
        // This runs only after handle, so the event just sent still carries the earlier page name
        // that setPaymentMethod received. Swapping the two lines would report this page as its own
        // predecessor.
        previousPageNameProvider.pageName = PAGE_NAME
    }

    /** Reports a tap on [linkName] on the page [link]; the same as [trackLinkClick]. */
    fun trackEvent(link: String, linkName: String) = trackLinkClick(link, linkName)

    /** The same as [trackPageView]. */
    fun trackScreenView() = trackPageView()

    companion object {

        const val ACCOUNT_MANAGE_REMINDER_SHOW = "myaccount-show-reminders"
        const val LINK_TYPE_BUTTON = "btn"
        const val OPT_IN_NO = "no"
        const val CART_SEGMENT = "regularPageLoad"
        const val PAGE_NAME = "manage reminder"
        const val PAGE_NUMBER = 128
        const val PAGE_LANGUAGE = "account:manage reminder"
        const val C_ID = "P0289"
    }
}
