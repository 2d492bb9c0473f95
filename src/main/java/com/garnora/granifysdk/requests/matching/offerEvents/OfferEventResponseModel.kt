/*
 * Reads the matching server's reply to an offer event into a nullable acknowledgement flag.
 */
package com.garnora.granifysdk.requests.matching.offerEvents

import com.garnora.granifysdk.serializers.Deserializer
import org.json.JSONObject

class OfferEventResponseModel(
    val acknowledgement: Boolean?,
) {
    class OfferEventResponseDeserializer : Deserializer<OfferEventResponseModel> {
        private fun getAcknowledgement(json: JSONObject): Boolean? {
            if(json.has("ack")){
                // Only an ack value of 1 yields true, so {"ack":0} gives false; a missing key
                // gives null, and getInt throws if the value cannot be read as an int.
                val acknowledgement = json.getInt("ack")
                return acknowledgement == 1
            }
            return null
        }
        override fun toModel(json: JSONObject): OfferEventResponseModel {
            return OfferEventResponseModel(
                acknowledgement = getAcknowledgement(json)
            )
        }
    }
}
