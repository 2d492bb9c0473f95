/*
 * Applies one matching-server response to SDK state. consume runs fixed steps in order: session
 * handling, matching-group assignment, message-shown handling, offer create/update/teardown, then
 * restriction-failure logging. Session state is only touched inside State's synced blocks, and
 * offer work is sent to the main thread through threadDispatcher. Effects on later requests are
 * queued as mutations on matchRequestDataQueue: the new-session ack, the reset session id and the
 * cart. Offers live in session.activeOffers across responses and are shown, hidden, marked for
 * destruction and then destroyed over successive calls.
 */
package com.garnora.granifysdk.requests.matching.match

import com.garnora.granifysdk.Granify
import com.garnora.granifysdk.campaigns.CampaignStatus
import com.garnora.granifysdk.campaigns.CampaignWidget
import com.garnora.granifysdk.campaigns.campaignLoader.CampaignLoader
import com.garnora.granifysdk.campaigns.webview.WidgetData
import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.helpers.OfferCampaignStatusTracker
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.metrics.Counter
import com.garnora.granifysdk.models.DisplayStatus
import com.garnora.granifysdk.models.Event
import com.garnora.granifysdk.models.campaign.Campaign
import com.garnora.granifysdk.mutators.ModelMutator
import com.garnora.granifysdk.requests.matching.events.EventTypes
import com.garnora.granifysdk.requests.matching.match.mutations.CartMutation
import com.garnora.granifysdk.state.State
import com.garnora.granifysdk.util.ThreadDispatcher

class MatchResponseProcessor(
    val state: State,
    internal val matchRequestDataQueue: ModelMutator<MatchRequestModel>,
    internal val campaignLoader: CampaignLoader,
    private val threadDispatcher: ThreadDispatcher
    , val config: SDKConfiguration
    ,
) {

    private fun processMatchingGroup(response: MatchResponseModel) {
        val matchingGroup = response.matchingGroup
        matchingGroup ?: return

        // A group is assigned at most once per session: once session.matchingGroup is set, later
        // responses carrying a group are ignored until the session is reset.
        state.runSyncedWithSession("processMatchingGroup") { _, session ->
            if (session.matchingGroup != null) return@runSyncedWithSession

            Logger.write({"Assigned to matching group ${matchingGroup.name} (id=${matchingGroup.groupId})"}, Level.INFO)

            session.matchingGroup = matchingGroup

            Granify.instance.groupAssignedNotifier.publish(matchingGroup)

            // For example, groupId 7 gives the counter name "trigger.matchinggroupassigned.7".
            val trigger = "trigger.matchinggroupassigned.%d".format(matchingGroup.groupId)
            Counter.count(trigger)

            // Runs after session.matchingGroup is assigned, so the event built from state is
            // created once the group is already set.
            Granify.instance.sendEvent(
                Event.createEventWithMatchingGroup(
                    EventTypes.GROUP_ASSIGNED,
                    state
                ),
                Granify.instance.activatedSDKContext
            )
        }
    }

    private fun processMessageShown(response: MatchResponseModel) {
        val serverResponse = response.sns
        serverResponse ?: return

        val messageShown = if (serverResponse.canShow) DisplayStatus.SHOWN else DisplayStatus.NOT_SHOWN

        Logger.write({"Received sns: $serverResponse"}, Level.DEBUG)

        // The notifier is published whenever sns is present, whether canShow is true or false, but
        // the MESSAGE_SHOWN event below is sent only when canShow is true.
        Granify.instance.messageShownNotifier.publish(messageShown)

        if (serverResponse.canShow) {
            Granify.instance.sendEvent(
                Event.createEventWithMatchingGroup(
                    EventTypes.MESSAGE_SHOWN,
                    state
                ),
                Granify.instance.activatedSDKContext
            )
        }
    }

    /**
     * Returns true only when the session was reset, and consume uses that to queue the cart. A
     * reset happens when the server flags a new start or when no session exists; with
     * newSessionStart false and no session, the session is reset but no ack or id mutation is
     * queued.
     */
    private fun processNewSession(response: MatchResponseModel) = state.runSynced { accessor ->
        accessor.session?.sessionId = response.sessionId
        if (!response.newSessionStart && accessor.session != null) {
            return@runSynced false
        }

        Logger.write({"Starting new session (ss: ${response.sessionId}, nss: ${response.newSessionStart})"}, Level.DEBUG)

        accessor.resetSession()

        // The ack, the replacement session id and the clearing of tracked offers happen only when
        // the server itself started the new session.
        if (response.newSessionStart) {
            matchRequestDataQueue.addMutation {
                it.newSessionAck = true
            }

            if (response.resetSessionId != null) {
                matchRequestDataQueue.addMutation {
                    it.sessionId = response.resetSessionId
                }
            }

            OfferCampaignStatusTracker.clearTrackedOffers()
        }

        return@runSynced true
    }

    private fun processOffer(response: MatchResponseModel) {
        // A single campaign takes precedence over multiMatchCampaign; only one of them is
        // processed per response.
        val serverOffer = response.campaign ?: response.multiMatchCampaign

        threadDispatcher.runOnMain {
            if (serverOffer != null) {
                val visible = response.visibility?.get(serverOffer.offerId)
                processCampaign(serverOffer, visible)
            }

            // Runs after processCampaign in the same main-thread block, and runs even when the
            // response has no campaign, so existing offers still get their visibility applied.
            processActiveOffers(response.visibility)
        }
    }

    private fun processRestrictionFailure(response: MatchResponseModel) {
        val failedCampaign = response.campaignRestrictionFailure
        failedCampaign?.let {
            Logger.write("Failed to Show Campaign: $failedCampaign", Level.WARN)
        }
    }

    /**
     * Offers are torn down in two passes. An offer whose id is missing from the visibility map, or
     * any offer when the map is null, is hidden and marked with pendingDestroy. An offer whose
     * status is PENDINGDESTROY at the start of a later call is destroyed and removed, and this
     * status check comes before any visibility lookup.
     */
    internal fun processActiveOffers(visibility: Map<String, Boolean>?) {
        state.runSyncedWithSession("processActiveOffers") { _, session ->
            val deadOffers = ArrayList<String>()

            for (offerId in session.activeOffers.keys) {
                val offer = session.getActiveOffer(offerId)

                if (offer != null) {
                    when (offer.status) {
                        CampaignStatus.PENDINGDESTROY -> {
                            offer.destroy()

                            if (offer.offerId != null) {
                                // Removal uses the offer's own offerId, not the map key being
                                // iterated, so a destroyed offer with a null offerId stays in the
                                // map.
                                deadOffers.add(offer.offerId!!)
                            }
                        }
                        else -> {
                            val visible = visibility?.get(offerId)
                            if (visibility != null && visible != null) {
                                processUpdateOfferActivity(offer)
                                processShowOffer(offer, visible)
                            } else {
                                offer.hide()
                                offer.pendingDestroy()
                            }
                        }
                    }
                }
            }

            // Dead offers are collected during the loop and removed only afterwards, which avoids
            // changing the map while iterating its keys; the map is then replaced with the
            // filtered copy.
            session.activeOffers = session.activeOffers.filterNot {
                it.key in deadOffers
            } as MutableMap<String, CampaignWidget>
        }
    }

    internal fun processCampaign(campaign: Campaign, visible: Boolean?) {
        state.runSyncedWithSession("processCampaign") { accessor, session ->
            if (session.getActiveOffer(campaign.offerId) != null) {
                Logger.write({"Updating offer ${campaign.offerId}"}, Level.DEBUG)
                processUpdateOfferWidgetData(session.getActiveOffer(campaign.offerId), WidgetData(campaign, campaign.buildAssetURL(config)))
            } else {
                Logger.write({"Creating offer ${campaign.offerId}"}, Level.DEBUG)
                processCreateOffer(campaign, visible, accessor.isRestricted())
            }
        }
    }

    internal fun processCreateOffer(campaign: Campaign, visible: Boolean?, restricted: Boolean) = state.runSyncedWithSession("processCreateOffer") { _, session ->
        if (campaign.offerId == null || session.activeOffers[campaign.offerId] != null) {
            return@runSyncedWithSession
        }

        // The second argument is true only when visibility is explicitly false; both null and true
        // pass false.
        val offer = this.campaignLoader.load(campaign, visible == false)
        if (offer != null) {
            session.activeOffers[campaign.offerId!!] = offer
        } else {
            Logger.write("MatchResponseProcessor: Unable to load offer from campaign in processCreateOffer", Level.DEBUG)
        }
    }

    internal fun processShowOffer(campaign: CampaignWidget, show: Boolean) {
        if (show) {
            campaign.show()
        } else {
            campaign.hide()
        }
    }

    internal fun processUpdateOfferActivity(
        offer: CampaignWidget
    ) = state.runSynced { accessor ->
        val page = accessor.page ?: return@runSynced

        // Activities are compared by their string forms. The view controller is rebuilt when the
        // page's activity differs from the offer's or the offer asks for a new one; with no page,
        // nothing changes.
        if (offer.activity.toString() != page.currentActivity.toString() || offer.requiresNewViewController) {
            Logger.write("Activity changed, updating widget view controller", Level.DEBUG)

            val widgetData = offer.widgetData
            if (widgetData != null) {
                Logger.write("Offer has widgetData, proceeding with view controller refresh", Level.DEBUG)
                val viewController = this@MatchResponseProcessor.campaignLoader.createViewController(widgetData.campaign)
                offer.updateViewController(page.currentActivity, viewController)
            }
        }
    }

    internal fun processUpdateOfferWidgetData(activeOffer: CampaignWidget?, widgetData: WidgetData) {
        activeOffer?.updateWidgetData(widgetData)
    }

    private fun sendCartToMatching() {
        val cartMutation = CartMutation(state)
        matchRequestDataQueue.addMutation(cartMutation)
    }

    /**
     * Steps run in this order so that later steps see the reset session and the cart is queued
     * only after a reset.
     */
    fun consume(response: MatchResponseModel) {
        if (processNewSession(response)) {
            sendCartToMatching()
        }
        processMatchingGroup(response)
        processMessageShown(response)
        processOffer(response)
        processRestrictionFailure(response)
    }

}
