/*
 * Builds and loads slider campaigns shown over the current activity. createViewController reads
 * the page's safe-area margins and page type. It then creates a SliderViewController through the
 * activity's support fragment manager, using arguments taken from the site configuration. load
 * checks that slider display is not disabled, and then, inside runSynced, creates that controller
 * and reads the offer's stored campaign status. It wraps all of this in a HidableCampaign that
 * obeys restrictions and uses the site's slider cooldown intervals.
 */
package com.garnora.granifysdk.campaigns.campaignLoader

import com.garnora.granifysdk.campaigns.CampaignWidget
import com.garnora.granifysdk.campaigns.CampaignWidgetViewController
import com.garnora.granifysdk.campaigns.hidableCampaign.HidableCampaign
import com.garnora.granifysdk.campaigns.restrictable.ObeyRestrictionsController
import com.garnora.granifysdk.campaigns.slider.SliderViewController
import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.helpers.OfferCampaignStatusTracker
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.campaign.Campaign
import com.garnora.granifysdk.periodic.CooldownManager
import com.garnora.granifysdk.requests.granify.config.DisabledFeature
import com.garnora.granifysdk.state.State

class OverlaidCampaignLoader(
    override val config: SDKConfiguration,
    val state: State
) : BaseCampaignLoader(config),
    Loadable {

    override fun createViewController(
        campaign: Campaign
    ): CampaignWidgetViewController? {
        var viewController: SliderViewController? = null
        campaign.offerId?.let { offerId ->
            this.state.runSynced {
                // Margins come from the page's optional callback and stay null when there is no
                // page or no callback; they are passed on as they are.
                val margins = this.page?.safeAreaCallback?.invoke()

                // Without a current activity there is no fragment manager, so the lambda ends and
                // the method returns null.
                val supportFragmentManager = this.page?.currentActivity?.supportFragmentManager
                    ?: return@runSynced null
                // The asset URL and config script both come from the BaseCampaignLoader helpers,
                // so they match the WidgetData that load builds for the same campaign.
                viewController = SliderViewController.create(
                    fragmentManager = supportFragmentManager,
                    args = SliderViewController.prepareArgs(
                        externalUrls = this@OverlaidCampaignLoader.getAssetURL(campaign),
                        closeButtonStyle = this@OverlaidCampaignLoader.config.siteConfiguration.closeButtonStyle,
                        margins = margins,
                        minSliderSize = config.siteConfiguration.minSliderSize,
                        offerId = offerId,
                        pageType = this.page?.pageIdentifier?.pageType,
                        widgetConfigScript = this@OverlaidCampaignLoader.prepareConfigScript(this@OverlaidCampaignLoader.getWidgetData(campaign = campaign)),
                        safeAreaOffsets = config.siteConfiguration.safeAreaOffsets
                    ),
                )
            }
        }

        return viewController
    }

    override fun load(
        campaign: Campaign,
        loadHidden: Boolean
    ): CampaignWidget? {
        // Checked before any state is read, so no controller is created and no status is looked up
        // when slider display is disabled.
        if (config.siteConfiguration.disabledFeatures.contains(DisabledFeature.SLIDER_DISPLAY)) {
            Logger.write("OverlaidCampaignLoader: Slider display is disabled in site configuration. Campaign will not be loaded.", Level.DEBUG)
            return null
        }

        var hidableCampaign: HidableCampaign? = null
        campaign.offerId?.let { offerId ->
            this.state.runSynced {
                val page = this.page ?: return@runSynced null
                val activity = page.currentActivity
                // The controller may be null, for example when there is no current activity, and
                // it is still handed to HidableCampaign.
                val controller = this@OverlaidCampaignLoader.createViewController(
                    campaign = campaign
                )
                // The status is looked up per offer id and becomes the HidableCampaign's initial
                // campaign status.
                val offerCampaignStatus = OfferCampaignStatusTracker.getOfferCampaignStatus(offerId = offerId)
                Logger.write({ "Loaded initial offer campaign status from data store($offerId -> ${offerCampaignStatus})" }, Level.INFO)
                hidableCampaign = HidableCampaign(
                    offerId = offerId,
                    activity = activity,
                    hideOnStart = loadHidden,
                    state = this@OverlaidCampaignLoader.state,
                    widgetData = this@OverlaidCampaignLoader.getWidgetData(campaign),
                    viewController = controller,
                    restrictionStateController = ObeyRestrictionsController(),
                    cooldownManager = CooldownManager(config.siteConfiguration.sliderShowCooldownIntervals),
                    initialCampaignStatus = offerCampaignStatus,
                )
            }
        }

        return hidableCampaign
    }
}
