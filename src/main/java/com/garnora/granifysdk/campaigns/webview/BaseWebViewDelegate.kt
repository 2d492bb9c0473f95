/*
 * Routes calls from a campaign web view to the SDK's notifiers, logger, counters and view
 * controller. The close, add to cart, show cart and show product actions all pass through one
 * helper. On the main thread, that helper runs the action's own notification, announces that the
 * offer's view closed and then destroys the controller. Logging, offer events and load completion
 * are forwarded only when offerId is non-null, while counters are forwarded regardless.
 */
package com.garnora.granifysdk.campaigns.webview

import com.garnora.granifysdk.campaigns.CampaignLogger
import com.garnora.granifysdk.campaigns.CampaignWidgetViewController
import com.garnora.granifysdk.campaigns.calltoaction.ShowProductHandler
import com.garnora.granifysdk.helpers.AddToCartNotifier
import com.garnora.granifysdk.helpers.LoadCompleteNotifier
import com.garnora.granifysdk.helpers.OfferEventNotifier
import com.garnora.granifysdk.helpers.ShowCartNotifier
import com.garnora.granifysdk.helpers.ShowProductNotifier
import com.garnora.granifysdk.helpers.ViewClosedNotifier
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.metrics.Counter
import com.garnora.granifysdk.models.OfferEventInfo
import com.garnora.granifysdk.models.PageType
import com.garnora.granifysdk.requests.matching.offerEvents.OfferEventType
import com.garnora.granifysdk.util.ThreadDispatcher
import kotlinx.serialization.json.JsonElement

open class BaseWebViewDelegate(
    val viewController: CampaignWidgetViewController,
    open val offerId: String?
) : CampaignWebViewDelegate {

    /**
     * Logs a web interaction to the debug console and executes the handler
     */
    private fun executeCallToAction(handler: () -> Unit) {
        // Every step runs on the main thread in a fixed order: the action's notification, then the
        // closed notice, then teardown, so listeners see the action before the close.
        ThreadDispatcher().runOnMain {
            Logger.write({ "Slider: Executing CTA handler" }, Level.DEBUG)

            handler.invoke()

            // With a null offerId no closed notice is sent, but the controller is still destroyed
            // below.
            offerId?.let { ViewClosedNotifier.publish(it) }

            viewController.destroy()
        }
    }

    /**
     * Close has no action of its own and only triggers the close-and-destroy sequence.
     */
    override fun campaignWebViewClose() = executeCallToAction { }

    override fun campaignWebViewAddToCart() = executeCallToAction {
        AddToCartNotifier.publish {}
    }

    override fun campaignWebViewShowCart() = executeCallToAction {
        ShowCartNotifier.publish {}
    }

    override fun campaignWebViewShowProduct(productId: String, sku: String?) =
        executeCallToAction {
            ShowProductNotifier.publish(ShowProductHandler.ResultParams(productId, sku))
        }

    override fun campaignWebViewLog(message: String, level: String, sendOnce: Boolean, context: Map<String, JsonElement>?) {
        // A null offerId drops the log message entirely.
        offerId?.let { CampaignLogger.write(it, message, level, sendOnce, context) }
    }

    override fun campaignWebViewSendOfferEvent(offerEvent: OfferEventType, productId: String?, sku: String?) {
        // When offerId is null the first let yields null, so no event is built or published.
        offerId?.let { OfferEventInfo(offerEvent, it, productId, sku) }?.let { OfferEventNotifier.publish(it) }
    }

    override fun campaignWebViewCount(key: String, count: Int) {
        // Counters are recorded whether or not an offerId is set.
        Counter.count(key, count)
    }

    override fun campaignWebViewCountOnce(key: String, count: Int) {
        Counter.countOnce(key, count)
    }

    override fun campaignWebViewDidFinishLoading() {
        Logger.write({ "Slider: Loaded" }, Level.DEBUG)
        // The debug line is logged even when offerId is null, but the completion notice is
        // published only with an offerId.
        offerId?.let { LoadCompleteNotifier.publish(it) }
    }

    /**
     * The page type comes straight from the view controller.
     */
    override fun campaignWebViewGetPageType(): PageType? = viewController.getPageType()
}
