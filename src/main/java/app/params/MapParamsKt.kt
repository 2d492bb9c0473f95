/*
 * Turns parameter maps into flat dot-keyed maps, order-independent hashes, indented JSON and query
 * strings; flatten feeds hashParams, whose key:value text goes to hashToLong.
 */
package app.params

import org.json.JSONObject

/**
 * Nested maps with only String keys merge under "prefix.key", so {a:{b:1}} becomes {"a.b":1};
 * empty or mixed-key maps stay as single values.
 */
internal fun Map<String, Any?>.flatten(prefix: String = "", flattenListAndArray: Boolean = true): Map<String, Any?> {
    val pre = if (prefix.isNotEmpty()) "$prefix." else prefix
    val result: MutableMap<String, Any?> = mutableMapOf()
    forEach { (key, value) ->
        val newKey = "$pre$key"
        if (value is Map<*, *> && value.keys.containsOnlyStrings()) {
            value as Map<String, Any?>
            result.putAll(value.flatten(newKey, flattenListAndArray))
        } else if (value is List<*> && flattenListAndArray) {
            result.putAll(value.flatten(newKey))
        } else if (value is Array<*> && flattenListAndArray) {
            result.putAll(value.flatten(newKey))
        } else {
            result[newKey] = value
        }
    }
    return result
}

fun Map<String, Any?>.hashParams(masks: Array<String>? = null): Long {
    val flatten = this.flatten()
    val sb = StringBuilder()

    when {
        // Only mask keys are read, in sorted order; they must match flattened dotted keys, and a
        // repeated mask appends its pair twice.
        masks != null -> masks.sortedArray()
            .forEach { key ->
                if (key.isNotEmpty() && !flatten[key].isEmptyValue()) {
                    sb.append(key).append(":").append(flatten[key].toString())
                }
            }
        else -> flatten.toSortedMap().forEach { (key, value) ->
            if (!value.isEmptyValue()) {
                // Pairs are joined with no separator, so {b:2, a:{x:1}} yields "a.x:1b:2".
                sb.append(key).append(":").append(value.toString())
            }
        }
    }

    return sb.toString().hashToLong()
}

private fun Any?.isEmptyValue() = this == null || this is String && this.isEmpty()

private fun Iterable<*>.joinValues(delimiter: String) = this.joinToString(separator = delimiter)

/**
 * Falls back to Map.toString if JSONObject throws.
 */
fun Map<String, Any?>.toJsonString(): String = try {
    JSONObject(this).toString(4)
} catch (e: Exception) {
    this.toString()
}

private fun formatParam(key: String?, value: String?): String? {
    if (key.isNullOrBlank() || value == null) {
        return null
    }
    return "&${key}=${value}"
}

fun Map<String, Any?>.toQueryString(): String {
    val builder = StringBuilder()

    this.forEach { (key, value) ->
        val keyResult = key.encode() ?: return@forEach

        val valueResult = when(value) {
            is List<*> -> value.joinValues(",").encode()
            else -> value?.toString().encode()
        }

        formatParam(keyResult, valueResult)?.let { builder.append(it) }
    }

    // Drops the leading '&' that formatParam puts before every pair.
    return if (builder.isNotEmpty()) builder.substring(1).toString() else builder.toString()
}
