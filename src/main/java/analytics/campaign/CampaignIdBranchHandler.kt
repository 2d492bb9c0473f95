/*
 * Listens for JSON event payloads, extracts a campaign ID from each payload's string form,
 * persists it only when non-blank, and logs the result either way.
 */
package analytics.campaign

import analytics.events.JsonEventListener
import app.campaign.CampaignIdExtractor
import com.evtetra.common.di.ActivityScope
import com.evtetra.common.storages.Storage
import logging.Logger2
import org.json.JSONObject

@ActivityScope
class CampaignIdBranchHandler(
    private val extractor: CampaignIdExtractor,
    private val campaignIdStore: Storage<String>
) : JsonEventListener {

    override fun onJson(payload: JSONObject) {
        val campaignId = extractor.extractFromBranchPayload(payload.toString())

        // Do not overwrite existing CID with emptiness
        if (campaignId.isNotBlank()) {
            campaignIdStore.store(campaignId)
        }

        Logger2.log("Branch payload side effect: persisted CID='%s'",
            when (campaignId.isBlank()) {
                true -> "<empty>"
                false -> campaignId
            })
    }
}
