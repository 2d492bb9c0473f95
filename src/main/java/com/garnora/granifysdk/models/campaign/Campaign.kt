/*
 * Turns campaign JSON into immutable Campaign values and builds each campaign's widget asset URL.
 * CampaignDeserializer.toModel reads the required id and experiment, reads optional strings behind
 * isNull guards, and hands the nested offer, outcome and shared data to their own deserializers.
 * It also matches the display type against the enum names. MultiMatchCampaignDeserializer changes
 * only the isMultiMatch hook, so the same JSON yields a campaign flagged as multi-match.
 */
package com.garnora.granifysdk.models.campaign

import com.garnora.granifysdk.campaigns.campaignLoader.CampaignDisplayType
import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.serializers.Deserializer

import java.util.Locale

import org.json.JSONObject

data class Campaign(
        val id: Int,
        val campaignType: String?,
        val offer: Offer?,
        val outcome: Outcome?,
        val experiment: String,
        val offerId: String?,
        val sharedData: SharedData?,
        val displayType: CampaignDisplayType?,
        val isMultiMatch: Boolean
) {
    /**
     * With base B, experiment x and id 5, the result is B/custom_assets/widget/x.html/5, with the
     * base used exactly as configured.
     */
    fun buildAssetURL(config: SDKConfiguration): String {
        val base = config.siteConfiguration.assetServerAddress
        return "$base/custom_assets/widget/$experiment.html/$id"
    }

    open class CampaignDeserializer : Deserializer<Campaign> {
        /**
         * Matching ignores case under the root locale, so any casing of an enum name is accepted.
         * A null identifier returns null without logging, while an unknown one logs a warning and
         * also yields null.
         */
        private fun getDisplayType(identifier: String?): CampaignDisplayType? {
            identifier ?: return null

            val displayType = CampaignDisplayType.values().find {
                it.name.lowercase(Locale.ROOT) == identifier.lowercase(Locale.ROOT)
            }

            if (displayType == null) {
                Logger.write("Unrecognized campaign display type \"$identifier\".", Level.WARN)
            }

            return displayType
        }

        /**
         * When the key exists, its value must be a JSON object or the cast throws; a missing key
         * gives null.
         */
        private fun getOffer(json: JSONObject): Offer? =
                json.takeIf { it.has("offer") }?.let {
                    Offer.OfferDeserializer().toModel(it["offer"] as JSONObject)
                }

        private fun getOutcome(json: JSONObject): Outcome? =
                json.takeIf { it.has("outcome") }?.let {
                    Outcome.OutcomeDeserializer().toModel(it["outcome"] as JSONObject)
                }

        private fun getSharedData(json: JSONObject): SharedData? =
                json.takeIf { it.has("shared_data") }?.let {
                    SharedData.SharedDataDeserializer().toModel(it["shared_data"] as JSONObject)
                }

        /**
         * toModel reads this hook for every campaign, so a subclass sets the flag without
         * repeating the parsing.
         */
        open fun isMultiMatch(): Boolean {
            return false
        }

        override fun toModel(json: JSONObject): Campaign {
            // A missing id or experiment throws from the JSON lookup, and a non-Int id fails the
            // cast. Missing, null or non-string optional strings become null instead.
            val id = json["id"] as Int
            val campaignType = if (!json.isNull("campaign_type")) json["campaign_type"] as? String else null
            val offer = getOffer(json)
            val outcome = getOutcome(json)
            val experiment = json.getString("experiment")
            val offerId = if (!json.isNull("offer_id")) json["offer_id"] as? String else null
            val sharedData = getSharedData(json)
            val displayType = getDisplayType(
                if (!json.isNull("mobile_display_type")) json["mobile_display_type"] as? String else null)
            val isMultiMatch = isMultiMatch()

            return Campaign(id, campaignType, offer, outcome, experiment, offerId, sharedData, displayType, isMultiMatch)
        }
    }

    class MultiMatchCampaignDeserializer : CampaignDeserializer() {
        override fun isMultiMatch(): Boolean {
            return true
        }
    }
}
