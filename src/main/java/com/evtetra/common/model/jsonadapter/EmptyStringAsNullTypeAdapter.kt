/*
 * A Gson adapter for nullable strings that reads values unchanged but writes JSON null in place of
 * null, empty or whitespace-only strings.
 */
package com.evtetra.common.model.jsonadapter

import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

class EmptyStringAsNullTypeAdapter : TypeAdapter<String?>() {
    /**
     * Reading is asymmetric: "" stays "", so a write followed by a read turns "" into null.
     */
    @Throws(IOException::class)
    override fun read(reader: JsonReader): String? {
        return TypeAdapters.STRING.read(reader)
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: String?) {
        // For example, "  " is written as null, but " a " is written with its spaces.
        if (value == null || value.isBlank()) {
            writer.nullValue() // Write null if blank.
        } else {
            TypeAdapters.STRING.write(writer, value)
        }
    }
}
