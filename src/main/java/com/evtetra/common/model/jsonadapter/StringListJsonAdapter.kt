package com.evtetra.common.model.jsonadapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringListJsonAdapter : TypeAdapter<String>() {
     override fun read(reader: JsonReader?): String {
         // A null reader is treated as a non-array and falls through to the empty string.
         val isListOfString = reader?.peek() == JsonToken.BEGIN_ARRAY
         return if (isListOfString) { // it's a List
             // Joined with the default ", " separator, so ["a","b"] becomes "a, b".
             getStringListFromReader(reader).joinToString { it }
         } else { // it's a String
             // Numbers, booleans and objects are skipped and yield "".
             if (reader?.peek() == JsonToken.STRING) {
                 reader.nextString()
             } else {
                 reader?.skipValue()
                 ""
             }
         }
    }

    override fun write(writer: JsonWriter?, value: String?) {
        writer?.value(value ?: "")
    }

    private fun getStringListFromReader(reader: JsonReader?): List<String> {
        try {
            val stringListType = object : TypeToken<List<String>>() {}.type
            // A new Gson is built on every call; the whole array is read first, so any parse
            // failure yields an empty list with the reader past the array.
            val gson = Gson()
            val element = gson.fromJson<JsonElement>(reader, JsonElement::class.java)
            return gson.fromJson(element, stringListType)
        } catch (exception: Exception) {
            return emptyList()
        }
    }
}
