/*
 * Builds and loads inline campaigns, whose view controller is an InlineViewController tied to the
 * current activity's application context. load first checks the site's disabled features. Then,
 * inside the state's runSynced block, it creates the view controller through createViewController.
 * It wraps that controller in a HidableCampaign that ignores restrictions and has no cooldown
 * intervals. Both methods return null when the campaign has no offer id or the page data they need
 * is absent.
 */
package com.garnora.granifysdk.campaigns.campaignLoader

import com.garnora.granifysdk.campaigns.CampaignWidget
import com.garnora.granifysdk.campaigns.CampaignWidgetViewController
import com.garnora.granifysdk.campaigns.hidableCampaign.HidableCampaign
import com.garnora.granifysdk.campaigns.inline.InlineViewController
import com.garnora.granifysdk.campaigns.restrictable.IgnoresRestrictionsController
import com.garnora.granifysdk.campaigns.webview.CampaignWebViewProvider
import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.campaign.Campaign
import com.garnora.granifysdk.periodic.CooldownManager
import com.garnora.granifysdk.requests.granify.config.DisabledFeature
import com.garnora.granifysdk.state.State

/**
 * The web view provider defaults to a new CampaignWebViewProvider and is passed to every
 * controller this loader creates.
 */
class InlineCampaignLoader(
    override val config: SDKConfiguration,
    val state: State,
    val campaignWebViewProvider: CampaignWebViewProvider = CampaignWebViewProvider(),
): BaseCampaignLoader(config),
    Loadable {

    override fun createViewController(
        campaign: Campaign
    ): CampaignWidgetViewController? {
        // Assigned inside the runSynced lambda, so it stays null if the offer id is missing or the
        // lambda exits early.
        var viewController: InlineViewController? = null
        campaign.offerId?.let { offerId ->
            this.state.runSynced {
                // Returning from runSynced only ends the lambda, and the method then returns the
                // controller that is still null.
                val context = this.page?.currentActivity?.applicationContext ?: return@runSynced null

                viewController = InlineViewController(
                    state = this@InlineCampaignLoader.state,
                    context = context,
                    assetURL = this@InlineCampaignLoader.getAssetURL(campaign),
                    offerId = offerId,
                    configScript = this@InlineCampaignLoader.prepareConfigScript(this@InlineCampaignLoader.getWidgetData(campaign = campaign)),
                    sdkConfiguration = config,
                    campaignWebViewProvider = campaignWebViewProvider,
                )
            }
        }

        return viewController
    }

    override fun load(
        campaign: Campaign,
        hideOnStart: Boolean
    ): CampaignWidget? {
        // Checked before any state is accessed, so a disabled inline display never creates a
        // controller.
        if (config.siteConfiguration.disabledFeatures.contains(DisabledFeature.INLINE_DISPLAY)) {
            Logger.write("InlineCampaignLoader: Inline display is disabled in site configuration. Campaign will not be loaded.", Level.DEBUG)
            return null
        }

        var hidableCampaign: HidableCampaign? = null
        campaign.offerId?.let { offerId ->
            this.state.runSynced {
                val page = this.page ?: return@runSynced null
                val currentActivity = page.currentActivity
                // The controller may be null, for example when the current activity has no
                // application context, and it is still passed on to HidableCampaign.
                val controller = this@InlineCampaignLoader.createViewController(
                    campaign = campaign
                )
                hidableCampaign = HidableCampaign(
                    offerId = offerId,
                    activity = currentActivity,
                    hideOnStart = hideOnStart,
                    state = this@InlineCampaignLoader.state,
                    widgetData = this@InlineCampaignLoader.getWidgetData(campaign),
                    viewController = controller,
                    restrictionStateController = IgnoresRestrictionsController(),
                    cooldownManager = CooldownManager(cooldownIntervals = arrayListOf())
                )
            }
        }

        return hidableCampaign
    }
}
