package com.garnora.granifysdk.campaigns.webview.campaignUpdaters

import com.garnora.granifysdk.campaigns.webview.WidgetData
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Generates JS code to update WebView with new campaign
 */
object LoadCampaignUpdater {
    /**
     * @param widgetData data class containing campaign data to display
     * @return JS code
     */
    fun getScript(widgetData: WidgetData): String = """
            window.granifyOffer = ${Json.encodeToString(widgetData)};
            Granify.current_coupon = new Granify.widget_class(granifyOffer);
            Granify.current_coupon.initialize();
            Granify.current_coupon.matchingRequestsMessageDisplay();
        """.trimIndent()
}
