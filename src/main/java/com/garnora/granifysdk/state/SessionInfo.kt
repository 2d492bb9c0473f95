/*
 * Holds per-session state: the matching group, the session id, active offers keyed by offer id,
 * and a TrackedProducts instance created with TRACKED_PRODUCT_LIMIT.
 */
package com.garnora.granifysdk.state

import com.garnora.granifysdk.campaigns.CampaignWidget
import com.garnora.granifysdk.models.MatchingGroup

class SessionInfo {
    var matchingGroup: MatchingGroup? = null
    var sessionId: Long? = null
    var activeOffers: MutableMap<String, CampaignWidget> = mutableMapOf()
    /**
     * The value is copied from the static holder when the session is built, so later changes to
     * the holder leave existing sessions unchanged.
     */
    var forceMatchCampaign: String? = forceMatchCampaignHolder
    val trackedProducts = TrackedProducts(TRACKED_PRODUCT_LIMIT)

    internal fun getActiveOffer(offerId: String?): CampaignWidget? {
        return activeOffers[offerId]
    }

    companion object {
        private const val TRACKED_PRODUCT_LIMIT = 10000

        @JvmStatic
        var forceMatchCampaignHolder: String? = null
    }
}
