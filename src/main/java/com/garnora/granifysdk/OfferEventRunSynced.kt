/*
 * Logs an incoming offer event and, under the state accessor, queues it as a request for the
 * campaign of the matching active offer, passing along the shopper and both site ids.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.OfferEventInfo
import com.garnora.granifysdk.requests.matching.offerEvents.OfferEventQueuer
import com.garnora.granifysdk.state.State

internal class OfferEventRunSynced(
    private val info: OfferEventInfo,
    private val offerEventQueuer: OfferEventQueuer
) : (State.Accessor) -> Unit {
    override fun invoke(accessor: State.Accessor) {
        Logger.write({ "Received offer event: $info" }, Level.INFO)

        // If the session, the offer with this id, its widget data or its campaign is null, nothing
        // is queued and only the first log line is written.
        accessor.session?.getActiveOffer(info.offerId)?.widgetData?.campaign?.let { campaign ->
            Logger.write({ "Queueing offer event for campaign ${campaign.id}: $info" }, Level.INFO)
            offerEventQueuer.queueRequest(
                info,
                campaign,
                accessor.shopper,
                accessor.siteId,
                accessor.childSiteId
            )
        }
    }
}
