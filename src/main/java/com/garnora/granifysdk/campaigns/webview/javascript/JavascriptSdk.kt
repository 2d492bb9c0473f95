/*
 * Exposes Kotlin methods to the campaign page's JavaScript through a WebView JavaScript interface.
 * Page script uses them to query screen geometry and to report loading, offer events, product and
 * cart actions, counters and logs. Nearly every method forwards straight to the
 * CampaignWebViewDelegate, while layout type, safe area and keyboard capture go to the
 * CampaignWidgetViewController instead. Safe dimensions combine the widget's safe-area insets,
 * display density and the status bar offset into dp. Android calls these methods on a WebView
 * background thread rather than the main thread.
 */
package com.garnora.granifysdk.campaigns.webview.javascript

import android.content.Context
import android.content.res.Configuration
import android.webkit.JavascriptInterface
import com.garnora.granifysdk.campaigns.CampaignWidgetViewController
import com.garnora.granifysdk.campaigns.slider.widgetDefinedSliderLayout.WidgetDefinedLayoutParser
import com.garnora.granifysdk.campaigns.webview.CampaignWebViewDelegate
import com.garnora.granifysdk.extensions.getScreen
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.requests.matching.offerEvents.OfferEventType
import com.garnora.granifysdk.util.StatusBarHelper
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Provides JavaScript bridge methods to be called from JS code in WebView's content
 */
class JavascriptSdk(
    val campaignWidget: CampaignWidgetViewController,
    val delegate: CampaignWebViewDelegate,
    val context: Context
) {
    /**
     * @return window.Granify.SDK.getSafeHeight() in device-independent pixels (dp).
     * In portrait, subtracts the status bar height.
     */
    @JavascriptInterface
    fun getSafeHeight(): Float {
        // Fetched for both branches but only subtracted in portrait.
        val statusBarHeight = StatusBarHelper.getStatusBarOffsetHeightInDp(context)

        // Example in portrait: a 2240 px safe height at density 2.5 gives 896 dp, and a status bar
        // offset of 24 leaves 872. In landscape the width-based value is returned with no
        // subtraction.
        return if (context.getScreen().orientation == Configuration.ORIENTATION_PORTRAIT) {
            calculateSafeAreaHeight() - statusBarHeight
        } else {
            calculateSafeAreaWidth()
        }
    }

    /**
     * @return window.Granify.SDK.getSafeWidth() in device-independent pixels (dp)
     * In landscape, subtracts the status bar height.
     */
    @JavascriptInterface
    fun getSafeWidth(): Float {
        val statusBarHeight = StatusBarHelper.getStatusBarOffsetHeightInDp(context)

        // Portrait returns the width-based value untouched, and landscape returns the height-based
        // value less the status bar offset, which is the reverse pairing of getSafeHeight.
        if (context.getScreen().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return calculateSafeAreaWidth()
        } else {
            return calculateSafeAreaHeight() - statusBarHeight
        }
    }

    /**
     * This is the plain completion signal with no size, aspect ratio or layout data; the other
     * loadComplete variants pass that data to delegate overloads of the same name.
     */
    @JavascriptInterface
    fun loadComplete() {
        delegate.campaignWebViewDidFinishLoading()
    }

    /**
     * @param height Height in pixels
     * @param label Name of layout. Default values include: "portrait", "landscape", and "tablet".
     */
    @JavascriptInterface
    fun loadCompleteWithHeightAndLabel(height: Int, label: String) {
        delegate.campaignWebViewDidFinishLoading(height, label)
    }

    /**
     * @param aspectRatio Aspect ratio of the layout
     * @param label Name of layout. Default values include: "portrait", "landscape", and "tablet".
     */
    @JavascriptInterface
    fun loadCompleteWithAspectRatioAndLabel(aspectRatio: Float, label: String) {
        delegate.campaignWebViewDidFinishLoading(aspectRatio, label)
    }

    /**
     * @param portraitLayout Layout in portrait orientation.
     * @param landscapeLayout Layout in landscape orientation.
     * @param tabletLayout Layout for use on tablets.
     * Nothing is reported if the layouts cannot be parsed.
     */
    @JavascriptInterface
    fun loadCompleteWithLayout(portraitLayout: String, landscapeLayout: String, tabletLayout: String) {
        val parsedLayout = WidgetDefinedLayoutParser.parseLayoutStrings(portraitLayout, landscapeLayout, tabletLayout, context)
            ?: return
        // This reaches the layout-set overload, which SliderWebViewDelegate implements by
        // installing a SliderConfiguration before its own plain completion call.
        delegate.campaignWebViewDidFinishLoading(parsedLayout)
    }

    /**
     * @return window.Granify.SDK.getPageType()
     */
    @JavascriptInterface
    fun getPageType(): String? = delegate.campaignWebViewGetPageType()?.description

    /**
     * @return window.Granify.SDK.getLayoutType()
     */
    @JavascriptInterface
    fun getLayoutType(): String = campaignWidget.getLayoutType().layout

    /**
     * window.Granify.SDK.initiateOfferEvent("coupon_applied")
     */
    @JavascriptInterface
    fun initiateOfferEvent(offerEvent: String) {
        // OfferEventType.from maps the event name, and this bare form sends neither a product id
        // nor a sku.
        delegate.campaignWebViewSendOfferEvent(OfferEventType.from(offerEvent), null, null)
    }

    /**
     * window.Granify.SDK.initiateOfferEventWithProductInfo("coupon_applied", "c6865e35-b9b5-42a5-a0d8-0cb93f5853d2")
     */
    @JavascriptInterface
    fun initiateOfferEventWithProductInfo(offerEvent: String, productId: String) {
        delegate.campaignWebViewSendOfferEvent(OfferEventType.from(offerEvent), productId, null)
    }

    /**
     * window.Granify.SDK.initiateOfferEventWithProductInfo("coupon_applied", "c6865e35-b9b5-42a5-a0d8-0cb93f5853d2", "75279826-3507-4fc0-a6f0-98a9d3fc22e3")
     */
    @JavascriptInterface
    fun initiateOfferEventWithProductInfo(offerEvent: String, productId: String, sku: String) {
        delegate.campaignWebViewSendOfferEvent(OfferEventType.from(offerEvent), productId, sku)
    }

    /**
     * window.Granify.SDK.showProduct("c6865e35-b9b5-42a5-a0d8-0cb93f5853d2")
     */
    @JavascriptInterface
    fun showProduct(productId: String) {
        // Same as the two-argument form, with sku left null.
        showProduct(productId, null)
    }

    /**
     * window.Granify.SDK.showProduct("c6865e35-b9b5-42a5-a0d8-0cb93f5853d2", "75279826-3507-4fc0-a6f0-98a9d3fc22e3")
     */
    @JavascriptInterface
    fun showProduct(productId: String, sku: String?) {
        delegate.campaignWebViewShowProduct(productId, sku)
    }


    /**
     * window.Granify.SDK.addToCart()
     */
    @JavascriptInterface
    fun addToCart() {
        delegate.campaignWebViewAddToCart()
    }

    /**
     * window.Granify.SDK.showCart()
     */
    @JavascriptInterface
    fun showCart() {
        delegate.campaignWebViewShowCart()
    }

    /**
     * window.Granify.SDK.closeWidget()
     */
    @JavascriptInterface
    fun closeWidget() {
        delegate.campaignWebViewClose()
    }

    /**
     * window.Granify.SDK.count(appliedCoupon)
     */
    @JavascriptInterface
    fun count(key: String, count: Int = 1) {
        // With no @JvmOverloads only the two-argument JVM method exists, so the default of 1 does
        // not create a one-argument bridge method for JavaScript.
        delegate.campaignWebViewCount(key, count)
    }

    /**
     * window.Granify.SDK.countOnce(appliedCoupon)
     */
    @JavascriptInterface
    fun countOnce(key: String, count: Int = 1) {
        // Differs from count only in the delegate method it calls.
        delegate.campaignWebViewCountOnce(key, count)
    }

    /**
     * window.Granify.SDK.log("Opening recommendation")
     */
    @JavascriptInterface
    fun log(message: String, level: String, sendOnce: Boolean) {
        // This three-argument overload sends no context; the four-argument one below adds a parsed
        // JSON context.
        delegate.campaignWebViewLog(message, level, sendOnce)
    }

    /**
     * window.Granify.SDK.log("Opening recommendation", "Debug", true, JSON.stringify({ productId: "c6865e35-b9b5-42a5-a0d8-0cb93f5853d2" }))
     */
    @JavascriptInterface
    fun log(message: String, level: String, sendOnce: Boolean, context: String? = null) {
        // Here context is the JSON string parameter, not the Android Context property. A null
        // string and an unparsable one both reach the delegate as a null context.
        val parsedContext = if (context != null) parseLogContext(context) else null
        delegate.campaignWebViewLog(message, level, sendOnce, parsedContext)
    }

    /**
     * Passes the flag straight to the widget controller, and nothing is stored here.
     */
    @JavascriptInterface
    fun setCaptureKeyboardFlag(captureKeyboard: Boolean) {
        campaignWidget.setCaptureKeyboardFlag(captureKeyboard)
    }

    /**
     * Returns the screen height minus the top and bottom safe-area insets, in dp, and uses the
     * full height when there is no safe area. Example: 2400 px with insets 100 and 60 at density
     * 2.5 gives 2240 / 2.5 = 896.
     */
    private fun calculateSafeAreaHeight(): Float {
        val density = context.resources.displayMetrics.density
        val safeArea = campaignWidget.getSafeArea()
        val screenHeight = if (safeArea == null) {
            context.getScreen().metrics.heightPixels
        } else {
            context.getScreen().metrics.heightPixels - safeArea.top - safeArea.bottom
        }

        return screenHeight / density
    }

    /**
     * Same as the height calculation but on the horizontal axis, removing the left and right
     * insets. Example: 1080 px with insets 0 and 0 at density 2.5 gives 432 dp.
     */
    private fun calculateSafeAreaWidth(): Float {
        val density = context.resources.displayMetrics.density
        val safeArea = campaignWidget.getSafeArea()
        val screenWidth = if (safeArea == null) {
            context.getScreen().metrics.widthPixels
        } else {
            context.getScreen().metrics.widthPixels - safeArea.left - safeArea.right
        }

        return screenWidth / density
    }

    /**
     * Accepts only a JSON object. Malformed text, or valid JSON that is an array or a primitive
     * (where jsonObject throws), is caught, logged as a warning and returned as null.
     */
    private fun parseLogContext(context: String): MutableMap<String, JsonElement>? {
        return try {
            Json.parseToJsonElement(context).jsonObject.toMutableMap()
        } catch (ex: Exception) {
            Logger.write(
                "Failed to parse log context; context string: $context; error: $ex",
                Level.WARN,
            )
            null
        }
    }
}
