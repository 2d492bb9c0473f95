package com.garnora.granifysdk.campaigns.webview.campaignUpdaters

import com.garnora.granifysdk.campaigns.webview.WidgetData
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Generates JS code to update WebView to show queued campaign
 */
object UpdateCampaignUpdater {
    /**
     * @param widgetData data class containing campaign data to display
     * @return JS code
     */
    fun getScript(widgetData: WidgetData): String = """
            Granify.current_coupon.loadSharedData(${Json.encodeToString(widgetData)});
        """.trimIndent()
}
