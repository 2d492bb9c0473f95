/*
 * Returns the completion message. For example, campaignId "c9" gives "Completed: showCampaign
 * (campaignId: c9)".
 */
package com.garnora.granifysdk

internal class ShowCampaignCompleted(private val sdk: SDK, private val campaignId: String) : () -> String {
    override fun invoke(): String {
        return "Completed: " + SDK::showCampaign.name + " (campaignId: $campaignId)"
    }
}
