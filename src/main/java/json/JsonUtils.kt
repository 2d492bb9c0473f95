/*
 * Helpers for reading streams and converting between org.json types and Kotlin maps and lists.
 * convertObject, convertArray and toJsonMap go through convertValue, which recurses into nested
 * values and turns Dates into epoch seconds. toMap and toList go the other way through
 * convertPlainValue, which turns JSONObject.NULL into null.
 */
@file:Suppress("TooManyFunctions")

package json

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

/**
 * The anchors and + make find() require every character of a non-empty string to fall in the
 * range.
 */
private val ASCII_PATTERN: Pattern = Pattern.compile("^[\\u0020-\\u007E]+$")

fun InputStream.readText(): String {
    val buffer = ByteArrayOutputStream()
    copyTo(buffer, 4096)
    return try {
        buffer.toString("UTF-8")
    } catch (ex: UnsupportedEncodingException) {
        // If UTF-8 is reported as unsupported, the bytes are decoded with the platform default
        // charset instead.
        buffer.toString()
    }
}

fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    val out = LinkedHashMap<K, V>()
    for ((k, v) in this) {
        if (v != null) out[k] = v
    }
    return out
}

fun JSONArray.forEachValue(operation: (Any) -> Unit) {
    for (i in 0 until length()) {
        operation(get(i))
    }
}

fun JSONObject.forEachEntry(action: (String, Any) -> Unit) {
    val keys = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val value = opt(key)
        if (value != null) action(key, value)
    }
}

/**
 * Date values become whole seconds by integer division, so 1500 ms gives 1. JSONObject.NULL is not
 * a Kotlin null, so it falls to else and is kept.
 */
private fun convertValue(value: Any?): Any? = when (value) {
    is JSONObject -> value.convertObject()
    is JSONArray -> value.convertArray()
    is Map<*, *> -> value.mapValues { (_, v) -> convertValue(v) }.filterNotNullValues()
    is List<*> -> value.mapNotNull { convertValue(it) }
    is Date -> value.time / 1000 // Unix timestamp in seconds
    else -> value
}

fun JSONArray.convertArray(): JSONArray =
    JSONArray().also {
        forEachValue { value ->
            val converted = convertValue(value)
            if (converted != null) it.put(converted)
        }
    }

fun JSONObject.convertObject(): JSONObject =
    JSONObject().also {
        forEachEntry { k, v ->
            val converted = convertValue(v)
            if (converted != null) it.put(k, converted)
        }
    }

fun String.isPrintableAscii(): Boolean {
    if (isEmpty()) return false
    val matcher: Matcher = ASCII_PATTERN.matcher(this)
    return matcher.find()
}

fun JSONArray.mapArray(transform: (Any) -> Any?): List<Any?> {
    val mapped = mutableListOf<Any?>()
    forEachValue {
        mapped.add(transform(it))
    }
    return mapped
}

/**
 * Copies both maps first, so neither the receiver nor the argument is changed at the top level.
 */
fun Map<String, Any>.mergeMaps(other: Map<String, Any>): Map<String, Any> = deepMerge(toMutableMap(), other.toMap())
private fun deepMerge(
    base: MutableMap<String, Any>,
    additional: Map<String, Any>
): Map<String, Any> {
    for ((key, value) in additional) {
        val current = base[key]
        // Two values merge recursively only when both are maps; otherwise the value from
        // additional replaces the base value. For example, {a:{x:1}} with {a:{y:2}} gives
        // {a:{x:1,y:2}}, while {a:1} with {a:{y:2}} gives {a:{y:2}}.
        if (current == null) {
            base[key] = value
        } else if (current is Map<*, *> && value is Map<*, *>) {
            // The nested map is copied before merging, so the caller's inner map, which the
            // top-level copy still shares, is not modified. The casts assume String keys and are
            // not checked.
            val nestedBase = (current as Map<String, Any>).toMutableMap()
            val nestedAdd = value as Map<String, Any>
            base[key] = deepMerge(nestedBase, nestedAdd)
        } else {
            base[key] = value
        }
    }
    return base
}

fun JSONArray.toList(): List<Any?> {
    return mapArray { convertPlainValue(it) }
}

fun JSONObject.toMap(): Map<String, Any?> {
    return mutableMapOf<String, Any?>().also { map ->
        forEachEntry { k, v ->
            map[k] = convertPlainValue(v)
        }
    }
}

fun JSONObject.toNonNullMap(): Map<String, Any> = toMap().filterNotNullValues()

private fun convertPlainValue(value: Any?): Any? {
    return when (value) {
        is JSONObject -> value.toMap()
        is JSONArray -> value.toList()
        // JSONObject.NULL marks an explicit JSON null, and mapping it to null lets toNonNullMap
        // drop those keys.
        null, JSONObject.NULL -> null
        else -> value
    }
}

fun Map<String, Any>.toJsonMap(): Map<String, Any> {
    return LinkedHashMap<String, Any?>().apply {
        // Each top-level value goes through convertValue, so nested JSON, maps, lists and Dates
        // are converted the same way as in convertObject.
        for ((k, v) in this@toJsonMap) put(k, convertValue(v))
    }.filterNotNullValues<String, Any>()
}
