/*
 * Carries optional outcome text, headline, style and locale, parsed from JSON by
 * OutcomeDeserializer and also marked for kotlinx serialization.
 */
package com.garnora.granifysdk.models.campaign

import com.garnora.granifysdk.serializers.Deserializer

import kotlinx.serialization.Serializable

import org.json.JSONObject

@Serializable
class Outcome(val text: String? = null, val headline: String? = null, val style: String? = null, val locale: String? = null) {

    class OutcomeDeserializer : Deserializer<Outcome> {

        override fun toModel(json: JSONObject): Outcome {
            // Each field is null when its key is missing or holds JSON null or a non-string such
            // as a number. The remaining fields are still read.
            val text = if (!json.isNull("text")) json["text"] as? String else null
            val headline = if (!json.isNull("headline")) json["headline"] as? String else null
            val style = if (!json.isNull("style")) json["style"] as? String else null
            val locale = if (!json.isNull("locale")) json["locale"] as? String else null

            return Outcome(text, headline, style, locale)
        }
    }
}
