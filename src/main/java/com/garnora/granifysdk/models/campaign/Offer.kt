/*
 * Holds an optional offer value and coupon, built from JSON by OfferDeserializer and also marked
 * for kotlinx serialization.
 */
package com.garnora.granifysdk.models.campaign

import com.garnora.granifysdk.serializers.Deserializer

import kotlinx.serialization.Serializable

import org.json.JSONObject

@Serializable
class Offer(val value: String? = null, val coupon: String? = null) {

    class OfferDeserializer : Deserializer<Offer> {

        override fun toModel(json: JSONObject): Offer {
            // A missing key, JSON null or non-string value each give null, so neither field makes
            // parsing throw.
            val value = if (!json.isNull("value")) json["value"] as? String else null
            val coupon = if (!json.isNull("coupon")) json["coupon"] as? String else null

            return Offer(value, coupon)
        }
    }
}
