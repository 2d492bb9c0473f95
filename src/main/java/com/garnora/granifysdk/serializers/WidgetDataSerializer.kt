/*
 * Turns a WidgetData into JSON by copying fields from its campaign into a flat @Serializable
 * surrogate, then letting the surrogate's generated serializer write it. The outer class passes
 * this surrogate serializer to CustomPropertyFlatteningSerializer, and only encoding is
 * implemented here. The org.json objects in the campaign's shared data are reparsed into kotlinx
 * JsonObject values, so they nest as JSON objects rather than as strings.
 */
package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.campaigns.webview.WidgetData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject

internal class WidgetDataSerializer: CustomPropertyFlatteningSerializer<WidgetData>(
    WidgetDataSurrogateSerializer())
{
    internal class WidgetDataSurrogateSerializer : SerializerOnly<WidgetData> {
        /**
         * Reusing the surrogate's descriptor keeps the declared shape the same as what serialize
         * writes.
         */
        override val descriptor: SerialDescriptor = WidgetDataSurrogate.serializer().descriptor

        /**
         * Converts by writing the object to text and parsing it back. A null receiver, as when
         * sharedData is absent, yields null, so that key keeps its null value.
         */
        private fun JSONObject?.convertJsonObject() : JsonObject? {
            if (this == null) return null
            else {
                return Json.parseToJsonElement(this.toString()).jsonObject
            }
        }

        override fun serialize(encoder: Encoder, value: WidgetData) {
            val project = ""
            val name = value.campaign.experiment
            // A missing outcome or headline becomes an empty headline, because that surrogate
            // field is non-nullable.
            val title = value.campaign.outcome?.headline.orEmpty()
            val campaign = value.campaign.id
            val campaign_data = value.campaign.sharedData?.campaignData.convertJsonObject()
            val multimatch = value.campaign.isMultiMatch
            val offer_id = value.campaign.offerId.orEmpty()
            val shared_offer_data = value.campaign.sharedData?.sharedOfferData.convertJsonObject()
            val shared_user_data = value.campaign.sharedData?.sharedUserData.convertJsonObject()
            val should_display = value.shouldDisplay
            val url = value.assetURL
            // For example, offerId "42" gives "offer:42:shown". With no offerId, widget_event is
            // null while offer_id above falls back to empty.
            val widget_event = value.campaign.offerId?.let { "offer:" + it + ":shown" }
            val widgetStateData_object = value.campaign.sharedData?.widgetStateData
            val widget_state_data = widgetStateData_object.convertJsonObject()

            // The arguments are positional, so their order must follow the constructor: project
            // fills forceMatching, name fills experiment and title fills headline.
            val surrogate = WidgetDataSurrogate(
                name,
                project,
                title,
                campaign,
                campaign_data,
                multimatch,
                offer_id,
                shared_offer_data,
                shared_user_data,
                should_display,
                url,
                widget_event,
                widget_state_data
            )

            encoder.encodeSerializableValue(WidgetDataSurrogate.serializer(), surrogate)
        }

        /**
         * SerialName maps the camelCase properties to snake_case keys, and the nullable properties
         * default to null.
         */
        @Serializable
        class WidgetDataSurrogate(
            val experiment: String,
            @SerialName("force_matching")
            val forceMatching: String? = null,
            val headline: String,
            @SerialName("id")
            val campaignId: Int,
            @SerialName("campaign_data")
            val campaignData: JsonObject? = null,
            @SerialName("is_multimatch")
            val isMultimatch: Boolean,
            @SerialName("offer_id")
            val offerId: String? = null,
            @SerialName("shared_offer_data")
            var sharedOfferData: JsonObject? = null,
            @SerialName("shared_user_data")
            var sharedUserData: JsonObject? = null,
            @SerialName("should_display")
            val shouldDisplay: Boolean? = null,
            val url: String? = null,
            @SerialName("widget_event")
            val widgetEvent: String? = null,
            @SerialName("widget_state_data")
            var widgetStateData: JsonObject? = null
        )
    }
}
