package analytics

import json.toNonNullMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the event values a push message carries as a JSON object string. Gives null when the extra
 * is absent or is not a JSON object; null values inside it are dropped.
 */
fun parseExtras(extras: String?): Map<String, Any>? {
    if (extras.isNullOrEmpty()) return null
    return try {
        JSONObject(extras).toNonNullMap()
    } catch (e: JSONException) {
        null
    }
}
