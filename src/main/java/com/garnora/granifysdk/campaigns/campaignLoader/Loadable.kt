/*
 * The shared contract of the dispatcher and both display loaders; each method returns null when it
 * cannot handle the campaign.
 */
package com.garnora.granifysdk.campaigns.campaignLoader

import com.garnora.granifysdk.campaigns.CampaignWidget
import com.garnora.granifysdk.campaigns.CampaignWidgetViewController
import com.garnora.granifysdk.models.campaign.Campaign

interface Loadable {
    fun createViewController(campaign: Campaign): CampaignWidgetViewController?
    fun load(campaign: Campaign, loadHidden: Boolean): CampaignWidget?
}
