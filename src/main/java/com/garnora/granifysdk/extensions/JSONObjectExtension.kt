/*
 * Reads a key as type T; a JSON null or missing key yields null.
 */
package com.garnora.granifysdk.extensions

import org.json.JSONObject

inline fun <reified T> JSONObject.getOptionalVal(key: String): T? {
    return when {
        isNull(key) -> null
        else -> get(key) as T
    }
}
