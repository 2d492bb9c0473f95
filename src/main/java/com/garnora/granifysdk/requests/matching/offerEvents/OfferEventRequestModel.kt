/*
 * Holds the fields of an offer event request under short wire names and converts them into a
 * JSONObject for posting.
 */
package com.garnora.granifysdk.requests.matching.offerEvents

import com.garnora.granifysdk.requests.RequestEncoder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import org.json.JSONObject

/**
 * Every field defaults to null; sku has no SerialName, so it is written under its property name
 * "sku".
 */
@Serializable
class OfferEventRequestModel(
    @SerialName("cid")
    val campaignId: Int? = null,
    @SerialName("csid")
    val childSiteId: String? = null,
    @SerialName("events")
    var events: ArrayList<String>? = null,
    @SerialName("oid")
    val offerID: String? = null,
    @SerialName("mm")
    val multiMatch: Boolean? = null,
    @SerialName("pid")
    val productID: String? = null,
    @SerialName("sid")
    val siteId: String? = null,
    @SerialName("uuid")
    val uuid: String? = null,
    @SerialName("x")
    val protocolVersion: Int? = null,
    @SerialName("cv")
    val codeVersion: String? = null,
    val sku: String? = null
    ) {
    /**
     * Encodes this model to a JSON string with RequestEncoder's format, then parses that string
     * into a JSONObject; the JSONObject.NULL receiver is not used.
     */
    fun toJSONObject(): JSONObject = JSONObject.NULL.let {
        RequestEncoder().format.encodeToString<OfferEventRequestModel>(this).let { json ->
            JSONObject(json)
        }
    }
}
