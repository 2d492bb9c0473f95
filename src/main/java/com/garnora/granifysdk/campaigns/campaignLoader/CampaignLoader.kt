/*
 * Routes each campaign to the inline or the overlaid loader by its display type, and passes both
 * view-controller creation and loading through unchanged. Both loaders are built once here with
 * the same configuration and state, and they are kept for as long as this object lives.
 */
package com.garnora.granifysdk.campaigns.campaignLoader

import com.garnora.granifysdk.campaigns.CampaignWidget
import com.garnora.granifysdk.campaigns.CampaignWidgetViewController
import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.models.campaign.Campaign
import com.garnora.granifysdk.state.State

/**
 * Dispatches creation and loading of campaigns to the loader
 * matching the campaign's display type.
 */
class CampaignLoader(
    sdkConfiguration: SDKConfiguration,
    state: State
) : Loadable {

    /**
     * Typed as Loadable, so only the interface methods can be reached through these fields.
     */
    val overlaidCampaignLoader: Loadable = OverlaidCampaignLoader(sdkConfiguration, state)
    val inlineCampaignLoader: Loadable = InlineCampaignLoader(sdkConfiguration, state)

    override fun createViewController(
        campaign: Campaign
    ): CampaignWidgetViewController? {
        // A display type with no matching branch yields null without calling either loader.
        return when (campaign.displayType) {
            CampaignDisplayType.INLINE -> inlineCampaignLoader.createViewController(campaign)
            CampaignDisplayType.SLIDER -> overlaidCampaignLoader.createViewController(campaign)
            else -> null
        }
    }

    /**
     * Loads the campaign with the loader matching its display type.
     */
    override fun load(
        campaign: Campaign,
        loadHidden: Boolean
    ): CampaignWidget? {
        return when (campaign.displayType) {
            CampaignDisplayType.INLINE -> inlineCampaignLoader.load(campaign, loadHidden)
            CampaignDisplayType.SLIDER -> overlaidCampaignLoader.load(campaign, loadHidden)
            else -> null
        }
    }
}
