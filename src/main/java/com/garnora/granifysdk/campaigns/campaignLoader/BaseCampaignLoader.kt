/*
 * Shared helpers for the display-specific loaders: the asset URL comes from the campaign and the
 * configuration, WidgetData pairs the campaign with that URL, and the config script is derived
 * from the WidgetData.
 */
package com.garnora.granifysdk.campaigns.campaignLoader

import com.garnora.granifysdk.campaigns.webview.WidgetData
import com.garnora.granifysdk.campaigns.webview.campaignUpdaters.LoadCampaignUpdater
import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.models.campaign.Campaign

abstract class BaseCampaignLoader(open val config: SDKConfiguration) {

    /**
     * Generate asset URL for given campaign and site configuration
     */
    fun getAssetURL(campaign: Campaign): String {
        return campaign.buildAssetURL(config)
    }

    /**
     * Calls getAssetURL on every call, so each call builds a new WidgetData.
     */
    fun getWidgetData(campaign: Campaign): WidgetData {
        return WidgetData(
            campaign = campaign,
            assetURL = this.getAssetURL(campaign)
        )
    }

    fun prepareConfigScript(widgetData: WidgetData): String {
        return LoadCampaignUpdater.getScript(widgetData)
    }
}
