/*
 * Holds the integer "sent" field of a /log response, which LogResponseDeserializer reads from the
 * JSON object.
 */
package com.garnora.granifysdk.requests.matching.log

import com.garnora.granifysdk.serializers.Deserializer
import org.json.JSONObject

data class LogResponseModel(
    val sentFlag: Int,
) {
    class LogResponseDeserializer : Deserializer<LogResponseModel> {
        private fun getSentVal(
            json: JSONObject,
            key: String,
        ): Any {
            // getInt throws a JSONException if "sent" is missing or cannot be read as an int, so
            // toModel fails too.
            return json.getInt(key)
        }

        override fun toModel(json: JSONObject): LogResponseModel {
            val key = "sent"
            return LogResponseModel(
                getSentVal(json, key) as Int,
            )
        }
    }
}
