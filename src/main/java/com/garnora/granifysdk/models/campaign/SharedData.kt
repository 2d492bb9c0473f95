/*
 * Holds seven optional JSON sections of shared campaign data, which the nested deserializer reads
 * from short keys of one response object. Each field ends up either a nested JSONObject or null.
 */
package com.garnora.granifysdk.models.campaign

import com.garnora.granifysdk.serializers.Deserializer

import org.json.JSONObject

class SharedData (
    val sharedOfferData: JSONObject?,
    val sharedUserData: JSONObject?,
    val widgetStateData: JSONObject?,
    val campaignData: JSONObject?,
    val productData: JSONObject?,
    val skuData: JSONObject?,
    val siteData: JSONObject?
        ) {
    class SharedDataDeserializer : Deserializer<SharedData> {
        override fun toModel(json: JSONObject): SharedData {
            // isNull is true both when the key is missing and when it holds JSON null, so
            // json[...] never throws here. as? turns any non-object value, such as a string or
            // array, into null instead of failing, so {"sod": 5} gives a null sharedOfferData.
            val sharedOfferData = if (json.isNull("sod")) null else json["sod"] as? JSONObject
            val sharedUserData = if (json.isNull("sud")) null else json["sud"] as? JSONObject
            val widgetStateData = if (json.isNull("wsd")) null else json["wsd"] as? JSONObject
            // campaignData is the one field read from the "slots" key rather than from a short
            // code.
            val campaignData = if (json.isNull("slots")) null else json["slots"] as? JSONObject
            val productData = if (json.isNull("pd")) null else json["pd"] as? JSONObject
            val skuData = if (json.isNull("spd")) null else json["spd"] as? JSONObject
            val siteData = if (json.isNull("sd")) null else json["sd"] as? JSONObject

            return SharedData(sharedOfferData, sharedUserData, widgetStateData, campaignData, productData, skuData, siteData)
        }
    }
}
