/*
 * Reads and writes Collection as a JSON object through Moshi. It uses a map adapter for the
 * optional data field and one shared String adapter for display_name and id. fromJson scans the
 * keys once and skips unknown ones. It rejects an explicit null for either string when that string
 * is read, and reports a missing one only after the object is closed. toJson always writes the
 * three keys in the order data, display_name, id.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Collection>() {
    /**
     * Indexes 0, 1 and 2 are the values matched by the when branches in fromJson, so this order
     * must not change on its own.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "display_name", "id")

    /**
     * The map values are typed Any, so they come back as whatever generic values Moshi builds for
     * them. The data branch has no null check, so a null or absent key leaves data null.
     */
    private val dataAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java, Any::class.java
        ),
        emptySet(), "data"
    )

    /**
     * Shared by displayName and id, both of which are required non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "displayName"
        )

    override fun fromJson(reader: JsonReader): Collection {
        var data: Map<String, Any>? = null
        var displayName: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = dataAdapter.fromJson(reader)
                1 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull(
                            "displayName", "display_name",
                            reader
                        )
                    }
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"id":"7"} gets through the loop but fails here, because display_name was
        // never seen.
        if (displayName == null) {
            throw Util.missingProperty("displayName", "display_name", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return Collection(data, displayName, id)
    }

    /**
     * A null Collection is rejected. A null data map is still handed to dataAdapter, and the
     * writer's settings decide how it is written.
     */
    override fun toJson(writer: JsonWriter, value_: Collection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 32 is exactly the length of the output: 21 characters for the prefix, 10 for Collection and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Collection").append(')')
    }
}
