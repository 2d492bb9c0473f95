/*
 * Models the reply to a metrics request; its deserializer ignores the JSON body and always returns
 * an empty MetricResponseModel.
 */
package com.garnora.granifysdk.requests.matching.metrics

import com.garnora.granifysdk.serializers.Deserializer
import org.json.JSONObject

class MetricResponseModel {
    class MetricResponseDeserializer : Deserializer<MetricResponseModel> {
        override fun toModel(json: JSONObject): MetricResponseModel {
            return MetricResponseModel()
        }
    }
}
