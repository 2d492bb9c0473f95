/*
 * Bundles a campaign and an optional asset URL for JSON encoding into WebView scripts.
 */
package com.garnora.granifysdk.campaigns.webview

import com.garnora.granifysdk.models.campaign.Campaign
import com.garnora.granifysdk.serializers.WidgetDataSerializer
import kotlinx.serialization.Serializable

@Serializable(with = WidgetDataSerializer::class)
/**
 * All serialization occurs in WidgetDataSerializer.
 */
class WidgetData(val campaign: Campaign, val assetURL: String?) {
    /**
     * Always true, since no constructor parameter can set it.
     */
    val shouldDisplay: Boolean = true
}
