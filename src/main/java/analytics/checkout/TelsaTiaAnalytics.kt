/*
 * Tracks the gift options screen. Back and continue clicks build a cm_sp string ending in the line
 * item's product key. Both pass it to trackTelsaTiaLink, which emits a LinkClickAnalyticsModel
 * with fixed page and section values, the checkout path category and CheckoutSource.primaryId. The
 * gift card page view reads the shared previous page name and then updates it.
 */
package analytics.checkout

import app.alerts.CheckoutSource
import app.alerts.CheckoutRequestBuilder
import app.analytics.events.LinkClickAnalyticsModel
import app.checkout3.CheckoutMessageHelper
import app.checkout3.PreviousPageNameProvider
import app.checkout8.CheckoutPathManager
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.models.bo.checkout.LineItemBO
import javax.inject.Provider

/**
 * Handles the analytic tracking of link clicks and page views in the Gift Options UI.
 */
internal class TelsaTiaAnalytics(
    private val analytics: CheckoutEventHandler,
    private val analyticsUtils: CheckoutMessageHelper,
    private val metricsDispatcher: CheckoutPathManager,
    private val pageViewDataProvider: CheckoutSource,
    private val pageViewModelBuilder: Provider<CheckoutRequestBuilder>,
    private val previousPageInfo: PreviousPageNameProvider
) {
    /**
     * A product key of "P1" gives "cm_sp=GIFT_OPTIONS-_-BACK-_-P1".
     */
    fun trackBackPress(lineItemBO: LineItemBO) =
        trackTelsaTiaLink(
            sitePromotionParameter = String.format(
                "cm_sp=GIFT_OPTIONS-_-BACK-_-%s",
                analyticsUtils.getProductKey(lineItemBO)
            ),
            linkName = "back press"
        )

    /**
     * The selected option goes through toConstantCase and sits between GIFT_OPTIONS and the
     * product key.
     */
    fun trackContinueClick(
        selectedOption: String,
        lineItemBO: LineItemBO
    ) =
        trackTelsaTiaLink(
            sitePromotionParameter = String.format(
                "cm_sp=GIFT_OPTIONS-_-%s-_-%s",
                analyticsUtils.toConstantCase(selectedOption),
                analyticsUtils.getProductKey(lineItemBO)
            ),
            linkName = "continue"
        )

    /**
     * Callers can also use this directly with any parameter and link name; every other field is
     * the same for each click.
     */
    fun trackTelsaTiaLink(
        sitePromotionParameter: String,
        linkName: String
    ) =
        analytics.handle(
            LinkClickAnalyticsModel(
                pageId = "APP|ANDROID|GIFT OPTIONS",
                sitePromotionParameter = sitePromotionParameter,
                linkType = "btn",
                linkName = linkName,
                linkCategory = metricsDispatcher.checkoutPath.categoryId,
                linkSection = "gift options",
                pageName = "gift options",
                validationText = pageViewDataProvider.primaryId
            )
        )

    fun trackGiftCardPageView() {
        analytics.handle(
            pageViewModelBuilder.get()
                .setOrderId("ADD GIFT CARD")
                .setShippingMethod("gift options")
                .setSessionId(metricsDispatcher.checkoutPath.categoryId)
                .setStepName("checkout")
                .setCartSegment("regularPageLoad")
                .setStatusCode(128)
                .setPaymentMethod(previousPageInfo.previousPageName)
                .build()
        )
        // This comes after build, so this page view reports the earlier page and the next one sees
        // "gift options".
        previousPageInfo.previousPageName = "gift options"
    }
}
