/*
 * Records the campaign id as the current session's forced campaign.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.state.State

internal class ShowCampaignSessionAction(private val campaignId: String) : (State.Accessor) -> Unit {
    override fun invoke(accessor: State.Accessor) {
        // With no current session, this returns and changes nothing.
        val session = accessor.session ?: return

        session.forceMatchCampaign = campaignId
    }
}
