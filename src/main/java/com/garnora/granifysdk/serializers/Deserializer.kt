package com.garnora.granifysdk.serializers

import org.json.JSONObject

/**
 * An interface class with basic functions supporting basic type instances with its JSON form.
 */
interface Deserializer<TModel> {
    /**
     * Transforms the JSON representation into a model class.
     */
    fun toModel(json: JSONObject): TModel

    /**
     * Retrieves the value for the key in the JSON, resolving to null if the key doesn't exist
     * or holds a null value.
     */
    fun getOptionalVal(json: JSONObject, key: String): Any? {
        // JSONObject.isNull is true both for a missing key and for an explicit JSON null, so both
        // return null here instead of get throwing or returning the null sentinel.
        return if (json.isNull(key)) {
            null
        } else {
            json.get(key)
        }
    }
}
