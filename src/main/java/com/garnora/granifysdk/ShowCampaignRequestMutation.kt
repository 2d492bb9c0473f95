/*
 * Marks a match request to reset the session, adds a null matching group and forces the given
 * campaign. ResetSessionMutation does the same but forces no campaign.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.requests.matching.match.MatchRequestModel

internal class ShowCampaignRequestMutation(private val campaignId: String) : (MatchRequestModel) -> Unit {
    override fun invoke(it: MatchRequestModel) {
        it.resetSession = true
        it.addMatchingGroup(null)
        it.forceMatchCampaign = campaignId
    }
}
