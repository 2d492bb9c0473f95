/*
 * Marks a match request to reset the session, adds a null matching group and clears any forced
 * campaign.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.requests.matching.match.MatchRequestModel

internal object ResetSessionMutation : (MatchRequestModel) -> Unit {
    override fun invoke(it: MatchRequestModel) {
        it.resetSession = true
        it.addMatchingGroup(null)
        it.forceMatchCampaign = null
    }
}
