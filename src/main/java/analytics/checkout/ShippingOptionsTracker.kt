/*
 * Sends the shipping options page view and its button click events through the checkout event
 * handler. Click events share fixed page and section values and take their category from the
 * current checkout path; trackContinueClick routes through trackShippingLink. The page view
 * records the cart's shipping list as one attribute string. It then stores "shipping options" as
 * the previous page name for later trackers.
 */
package analytics.checkout

import app.alerts.CheckoutRequestBuilder
import app.alerts.ShippingListAnalyticsConverter
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout3.PreviousPageNameProvider
import app.checkout8.CheckoutPathManager
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.models.bo.checkout.CartBO

/**
 * Submit "shipping options" screen view event and tracks initiated actions (e.g. Continue button click).
 *
 */
class ShippingOptionsTracker(
    private val checkoutMetricsDispatcher: CheckoutPathManager,
    private val analyticsCommon: CheckoutEventHandler,
    private val pageViewAnalyticsModelBuilderProvider: javax.inject.Provider<CheckoutRequestBuilder>,
    private val previousPageNameProvider: PreviousPageNameProvider,
    private val productListToAdobeAttributeStringMapper: ShippingListAnalyticsConverter,
    private val linkClickAnalyticsModelBuilderProvider: javax.inject.Provider<AdobeAnalyticsBuilder>
) {

    fun trackContinueClick() {
        // The site promotion category fills the %s, so a category rendering as EXPRESS gives
        // cm_sp=EXPRESS-_-CONTINUE-_-SHIPPING_OPTIONS_SELECTED. That string is passed as the link
        // text, with "continue" as the link name.
        val continueLinkName = "cm_sp=%s-_-CONTINUE-_-SHIPPING_OPTIONS_SELECTED"
            .format(checkoutMetricsDispatcher.getCheckoutPath().sitePromotionCategory)
        trackShippingLink(continueLinkName, "continue")
    }

    fun trackShippingLink(link: String, linkName: String) {
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setPageId("APP|ANDROID|CHECKOUT: SHIPPING OPTIONS")
                .setPageLanguage(link)
                .setLinkType("btn")
                .setLinkCategory(checkoutMetricsDispatcher.getCheckoutPath().categoryId)
                .setLinkName(linkName)
                .setLinkSection("checkout")
                .setPageName("checkout: shipping options")
                .build()
        )
    }

    /**
     * Unlike trackShippingLink, this sets no page id or link text and adds a page number.
     */
    fun trackShippingOptionLink(linkName: String) {
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setLinkType("btn")
                .setLinkCategory(checkoutMetricsDispatcher.getCheckoutPath().categoryId)
                .setLinkName(linkName)
                .setLinkSection("checkout")
                .setPageName("checkout: shipping options")
                .setPageNumber(128)
                .build()
        )
    }

    fun trackShippingPageView(cartBO: CartBO) {
        // The mapper turns the products of every shipment into one string for the event.
        val productList = productListToAdobeAttributeStringMapper.convert(cartBO.shippingBOList)
        val requestModel = pageViewAnalyticsModelBuilderProvider.get()
            .setOrderId("checkout: shipping options")
            .setShippingMethod("checkout: shipping options")
            .setSessionId(checkoutMetricsDispatcher.getCheckoutPath().categoryId)
            .setCartSegment("shippingOptionPage")
            .setStepName("checkout")
            .setPaymentMethod(previousPageNameProvider.previousPageName())
            .setGiftWrap(cartBO.cartId)
            .setStatusCode(128)
            .setAffiliateId(productList)
            .build()
        // The previous page name is read while the model is built and updated only after sending.
        // This event therefore carries the page shown before shipping options, and later events
        // see "shipping options".
        analyticsCommon.handle(requestModel)

        // update the previous page stored
        previousPageNameProvider.updatePreviousPageName("shipping options")
    }
}
