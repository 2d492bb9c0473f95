/*
 * Gson adapter that reads a JSON value as one String: a string array is joined, a string passes
 * through, anything else becomes "". Null is written as "".
 */
package com.evtetra.cms.datalayer.content.dto.jsonadapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringListJsonAdapter : TypeAdapter<String>() {

    private fun getStringListFromReader(reader: JsonReader) = try {
        val stringListType = object : TypeToken<List<String>>() {}.type
        val element = Gson().fromJson<JsonElement>(reader, JsonElement::class.java)
        // Non-string elements make this conversion fail; the catch then returns an empty list, so
        // the result is "".
        Gson().fromJson<List<String>>(element, stringListType)!!
    } catch (e: Exception) {
        listOf()
    }

    override fun read(reader: JsonReader?): String {
        val peekedToken = reader?.peek() ?: return ""
        return when {
            // For ["a","b"] this gives "a, b", using joinToString's default separator.
            peekedToken == JsonToken.BEGIN_ARRAY -> getStringListFromReader(reader)
                .joinToString { it }

            reader.peek() == JsonToken.STRING -> reader.nextString()

            else -> {
                // Skipping moves the reader past a number, object or null, so the next read starts
                // at the following token.
                reader.skipValue()
                ""
            }
        }
    }

    override fun write(out: JsonWriter?, value: String?) {
        out?.value(value ?: "")
    }
}
