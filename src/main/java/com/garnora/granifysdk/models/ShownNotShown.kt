/*
 * Models one campaign display decision; the nested deserializer reads it from a JSON object that
 * uses short keys.
 */
package com.garnora.granifysdk.models

import com.garnora.granifysdk.serializers.Deserializer
import org.json.JSONObject

class ShownNotShown(
        val campaignId: Int,
        val displayId: String,
        val canShow: Boolean) {

    override fun toString(): String {
        return "campaignId=$campaignId, displayId=$displayId, canShow=$canShow"
    }

    class ShownNotShownDeserializer : Deserializer<ShownNotShown> {
        /**
         * Each getter throws JSONException when its key is absent or cannot be converted, so a
         * partial object yields no model.
         */
        override fun toModel(json: JSONObject): ShownNotShown {
            val campaignId = json.getInt("cid")
            val displayId = json.getString("did")
            val canShow = json.getBoolean("ms")
            return ShownNotShown(campaignId, displayId, canShow)
        }
    }
}
