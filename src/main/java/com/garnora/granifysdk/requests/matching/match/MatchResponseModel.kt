/*
 * Holds a parsed match response and builds it from a JSON object. The nested deserializer's
 * toModel reads each short key through a small helper. Most helpers return null or false when
 * their key is absent or JSON null, but "ct" is required. Campaign, multi-match campaign and sns
 * objects go to their own deserializers. Reading sns also increments a shown or not-shown counter
 * as a side effect.
 */
package com.garnora.granifysdk.requests.matching.match

import com.garnora.granifysdk.metrics.Counter
import com.garnora.granifysdk.models.MatchingGroup
import com.garnora.granifysdk.models.ShownNotShown
import com.garnora.granifysdk.models.campaign.Campaign
import com.garnora.granifysdk.serializers.Deserializer
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

data class MatchResponseModel(
    val currentTime: Date,
    val matchingGroup: MatchingGroup? = null,
    val trafficType: String? = null,
    val newSessionStart: Boolean = false,
    val visibility: HashMap<String, Boolean>? = null,
    val campaign: Campaign? = null,
    val multiMatchCampaign: Campaign? = null,
    val resetSessionId: Long? = null,
    val sessionId: Long? = null,
    val sns: ShownNotShown? = null,
    val campaignRestrictionFailure: String? = null
) {
    internal class MatchResponseDeserializer : Deserializer<MatchResponseModel> {
        private fun getCampaign(json: JSONObject): Campaign? {
            return if (json.has("campaign")) {
                Campaign.CampaignDeserializer().toModel(json["campaign"] as JSONObject)
            } else null
        }

        private fun getMMCampaign(json: JSONObject): Campaign? {
            return if (json.has("mm_campaign")) {
                Campaign.MultiMatchCampaignDeserializer().toModel(json["mm_campaign"] as JSONObject)
            } else null
        }

        private fun getMatchingGroup(json: JSONObject): MatchingGroup? {
            // The cast is as? Int, so a string or a non-Int number leaves the id null and the
            // method returns null; for example, "mg": 2 returns the group whose groupId is 2, and
            // an id no group has also gives null.
            val actualGroupID = if (json.isNull("mg")) null else json["mg"] as? Int

            MatchingGroup.values().forEach {
                if (actualGroupID != null && it.groupId == actualGroupID) return it
            }

            return null
        }

        @Throws(JSONException::class)
        private fun parseVisibility(json: JSONObject): HashMap<String, Boolean> {
            val map = LinkedHashMap<String, Boolean>()

            // Every value must be a JSON boolean, because any other type makes the cast throw.
            json.keys().forEach { map[it] = json[it] as Boolean }

            return HashMap(map)
        }

        @Throws(JSONException::class)
        private fun getVisibility(json: JSONObject): HashMap<String, Boolean>? {
            // When "d" is missing, JSON null or not an object, visibility comes back null instead
            // of throwing.
            val visibility = (if (json.isNull("d")) null else json["d"] as? JSONObject) ?: return null
            return parseVisibility(visibility)
        }

        @Throws(JSONException::class)
        private fun getsns(json: JSONObject): ShownNotShown? {
            return if (json.has("sns")) {
                val sns = ShownNotShown.ShownNotShownDeserializer().toModel(json["sns"] as JSONObject)

                // The counter moves each time a response carrying sns is parsed, so parsing the
                // same JSON twice counts twice.
                countSnsMetric(sns)

                sns
            } else null
        }

        private fun getNewSessionStart(json: JSONObject): Boolean {
            // Only the integer 1 counts as a new session, so 0 or 2 give false; a value getInt
            // cannot convert throws JSONException.
            return json.has("nss") && json.getInt("nss") == 1
        }

        /**
         * A canShow of true counts internal.messageshown, and false counts
         * internal.messagenotshown.
         */
        private fun countSnsMetric(snsVal: ShownNotShown) = if (snsVal.canShow) Counter.count("internal.messageshown") else Counter.count("internal.messagenotshown")

        @Throws(JSONException::class)
        override fun toModel(json: JSONObject): MatchResponseModel {

            // "ct" has no fallback, so getLong throws JSONException when it is missing; the number
            // becomes a Date as milliseconds since the epoch.
            val currentTime: Date = Date(json.getLong("ct"))
            val matchingGroup: MatchingGroup? = getMatchingGroup(json)
            // Any non-string value for "tt" becomes null, and "crf" below is read the same way.
            val tt: String? = if (json.isNull("tt")) null else json["tt"] as? String
            val newSessionStart: Boolean = getNewSessionStart(json)
            val visibility: HashMap<String, Boolean>? = getVisibility(json)
            val campaign: Campaign? = getCampaign(json)
            val multiMatchCampaign: Campaign? = getMMCampaign(json)
            // s and ss are read as any JSON number and widened to Long, so a number that org.json
            // holds as an Int (small values) still gives a session id.
            val resetSessionId: Long? = if (json.isNull("s")) null else (json["s"] as? Number)?.toLong()
            val sessionId: Long? = if (json.isNull("ss")) null else (json["ss"] as? Number)?.toLong()
            val snsVal: ShownNotShown? = getsns(json)
            val campaignFailureRestriction: String? = if (json.isNull("crf")) null else json["crf"] as? String

            // Arguments are positional, so they must follow the constructor order; resetSessionId
            // and sessionId share a type and would still compile if swapped.
            return MatchResponseModel(
                currentTime,
                matchingGroup,
                tt,
                newSessionStart,
                visibility,
                campaign,
                multiMatchCampaign,
                resetSessionId,
                sessionId,
                snsVal,
                campaignFailureRestriction
            )
        }
    }

}
