/*
 * Parses the matching server's order reply by reading the integer order_updated field; getInt
 * throws if the key is missing or is not a number.
 */
package com.garnora.granifysdk.requests.matching.order

import com.garnora.granifysdk.serializers.Deserializer

import org.json.JSONObject

class OrderResponseModel(val orderUpdated: Int) {
    class OrderResponseDeserializer : Deserializer<OrderResponseModel> {
        override fun toModel(json: JSONObject): OrderResponseModel {
            return OrderResponseModel(orderUpdated = json.getInt("order_updated"))
        }
    }
}
