package com.garnora.granifysdk.campaigns.webview

import com.garnora.granifysdk.campaigns.slider.widgetDefinedSliderLayout.WidgetDefinedSliderLayoutSet
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.PageType
import com.garnora.granifysdk.requests.matching.offerEvents.OfferEventType
import kotlinx.serialization.json.JsonElement

interface CampaignWebViewDelegate {

    fun campaignWebViewClose()

    fun campaignWebViewAddToCart()

    fun campaignWebViewShowCart()

    fun campaignWebViewShowProduct(productId: String, sku: String?)

    /**
     * context defaults to null so callers may log without structured data.
     */
    fun campaignWebViewLog(message: String, level: String, sendOnce: Boolean, context: Map<String, JsonElement>? = null)

    fun campaignWebViewSendOfferEvent(offerEvent: OfferEventType, productId: String?, sku: String?)

    /**
     * Both counters default to adding one.
     */
    fun campaignWebViewCount(key: String, count: Int = 1)

    fun campaignWebViewCountOnce(key: String, count: Int = 1)

    /**
     * Called when the webview has completed its loading
     */
    fun campaignWebViewDidFinishLoading()

    /**
     * Logs an error unless overridden; this overload is only valid for Inlines
     */
    fun campaignWebViewDidFinishLoading(height: Int, label: String) {
        // Only InlineWebViewDelegate overrides the Inline overloads; every other delegate just
        // logs this error and never reports load completion.
        Logger.write("Invalid loadComplete method called, campaign will not display. This method is for Inlines.", Level.ERROR)
    }

    /**
     * Logs an error unless overridden; this overload is only valid for Inlines
     */
    fun campaignWebViewDidFinishLoading(aspectRatio: Float, label: String) {
        Logger.write("Invalid loadComplete method called, campaign will not display. This method is for Inlines.", Level.ERROR)
    }

    /**
     * Logs an error unless overridden; this overload is only valid for Sliders
     */
    fun campaignWebViewDidFinishLoading(layouts: WidgetDefinedSliderLayoutSet) {
        // Slider layouts must be handled by a delegate that overrides this; the default never
        // reports load completion.
        Logger.write("Invalid loadComplete method called, campaign will not display. This method is for Sliders.", Level.ERROR)
    }

    fun campaignWebViewGetPageType(): PageType?
}
