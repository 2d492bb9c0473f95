/*
 * Converts BrowseResultLoadRequestBody to and from a JSON object with Moshi, mapping snake_case
 * and one-letter keys such as filter_name, c and _dt onto the model's properties. The constructor
 * builds one delegate adapter per value type from the supplied Moshi instance, and every call
 * reuses them. fromJson fills local variables key by key. It rejects an explicit null for a
 * required field as soon as it is read, but reports a missing required field only after the object
 * is closed. toJson writes all fifteen keys in a fixed order, and fromJson skips keys it does not
 * know.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.constructor.data.model.common.TrackingItem

class BrowseResultLoadRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrowseResultLoadRequestBody>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson must follow this exact order; inserting a key in the middle would shift every later
     * branch onto the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "filter_name", "filter_value", "items", "result_count", "url", "c", "i", "s", "key", "ui",
        "us", "analytics_tags", "beacon", "section", "_dt"
    )

    /**
     * Shared by every required string field: filter_name, filter_value, url, c, i and key. Its
     * type is non-null, so each read is followed by an explicit null check.
     */
    private val requiredStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "filterName")

    /**
     * Used for the optional items list; its branch has no null check, so a null or absent items
     * key leaves items null.
     */
    private val trackingItemListAdapter: JsonAdapter<List<TrackingItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TrackingItem::class.java
        ),
        emptySet(), "items"
    )

    /**
     * Built for the primitive int type and shared by result_count and s, both of which are
     * required.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "resultCount")

    /**
     * Shared by the optional ui and section values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ui")

    /**
     * Reads the us list, which fromJson requires even though its element type is plain String.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(), "us"
    )

    private val stringMapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java, String::class.java
        ),
        emptySet(), "analyticsTags"
    )

    /**
     * Uses the boxed Boolean and Long types so beacon and _dt can stay null; if their keys are
     * absent, the locals simply remain null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "beacon")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "_dt")

    /**
     * Each required local starts as null and also works as a "seen" flag: a non-null value after
     * the loop means the key was present with a non-null value. When a key appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): BrowseResultLoadRequestBody {
        var filterName: String? = null
        var filterValue: String? = null
        var items: List<TrackingItem>? = null
        var resultCount: Int? = null
        var url: String? = null
        var c: String? = null
        var i: String? = null
        var s: Int? = null
        var key: String? = null
        var ui: String? = null
        var us: List<String>? = null
        var analyticsTags: Map<String, String>? = null
        var beacon: Boolean? = null
        var section: String? = null
        var dt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filterName = requiredStringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, naming both the Kotlin
                    // property and the JSON key, before the checks for missing keys after the loop
                    // ever run.
                    if (filterName == null) {
                        throw Util.unexpectedNull(
                            "filterName", "filter_name",
                            reader
                        )
                    }
                }
                1 -> {
                    filterValue = requiredStringAdapter.fromJson(reader)
                    if (filterValue == null) {
                        throw Util.unexpectedNull(
                            "filterValue", "filter_value",
                            reader
                        )
                    }
                }
                // items, ui, analytics_tags, beacon, section and _dt are optional. A null or
                // absent value for any of them passes through to the model as null.
                2 -> items = trackingItemListAdapter.fromJson(reader)
                3 -> {
                    resultCount = intAdapter.fromJson(reader)
                    if (resultCount == null) {
                        throw Util.unexpectedNull(
                            "resultCount", "result_count",
                            reader
                        )
                    }
                }
                4 -> {
                    url = requiredStringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                5 -> {
                    c = requiredStringAdapter.fromJson(reader)
                    if (c == null) {
                        throw Util.unexpectedNull("c", "c", reader)
                    }
                }
                6 -> {
                    i = requiredStringAdapter.fromJson(reader)
                    if (i == null) {
                        throw Util.unexpectedNull("i", "i", reader)
                    }
                }
                7 -> {
                    s = intAdapter.fromJson(reader)
                    if (s == null) {
                        throw Util.unexpectedNull("s", "s", reader)
                    }
                }
                8 -> {
                    key = requiredStringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                9 -> ui = nullableStringAdapter.fromJson(reader)
                10 -> {
                    us = stringListAdapter.fromJson(reader)
                    if (us == null) {
                        throw Util.unexpectedNull("us", "us", reader)
                    }
                }
                11 -> analyticsTags = stringMapAdapter.fromJson(reader)
                12 -> beacon = booleanAdapter.fromJson(reader)
                13 -> section = nullableStringAdapter.fromJson(reader)
                14 -> dt = longAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a key counts as missing only once the whole
        // object has been scanned. For example, {"filter_name":"a"} passes this first check and
        // fails at filter_value.
        if (filterName == null) {
            throw Util.missingProperty("filterName", "filter_name", reader)
        }
        if (filterValue == null) {
            throw Util.missingProperty("filterValue", "filter_value", reader)
        }
        if (resultCount == null) {
            throw Util.missingProperty("resultCount", "result_count", reader)
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (c == null) {
            throw Util.missingProperty("c", "c", reader)
        }
        if (i == null) {
            throw Util.missingProperty("i", "i", reader)
        }
        if (s == null) {
            throw Util.missingProperty("s", "s", reader)
        }
        if (key == null) {
            throw Util.missingProperty("key", "key", reader)
        }
        if (us == null) {
            throw Util.missingProperty("us", "us", reader)
        }
        // Named arguments keep the one-letter properties and _dt bound to the right parameters
        // regardless of the constructor's parameter order.
        return BrowseResultLoadRequestBody(
            filterName = filterName,
            filterValue = filterValue,
            items = items,
            resultCount = resultCount,
            url = url,
            c = c,
            i = i,
            s = s,
            key = key,
            ui = ui,
            us = us,
            analyticsTags = analyticsTags,
            beacon = beacon,
            section = section,
            _dt = dt
        )
    }

    /**
     * Rejects a null body outright instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BrowseResultLoadRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written unconditionally, including nullable ones such as ui and beacon.
        // Whether a null value then appears as JSON null or is dropped along with its name depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("filter_name")
        requiredStringAdapter.toJson(
            writer,
            value_.filterName
        )
        writer.name("filter_value")
        requiredStringAdapter.toJson(
            writer,
            value_.filterValue
        )
        writer.name("items")
        trackingItemListAdapter.toJson(
            writer,
            value_.items
        )
        writer.name("result_count")
        intAdapter.toJson(
            writer,
            value_.resultCount
        )
        writer.name("url")
        requiredStringAdapter.toJson(
            writer,
            value_.url
        )
        writer.name("c")
        requiredStringAdapter.toJson(
            writer,
            value_.c
        )
        writer.name("i")
        requiredStringAdapter.toJson(
            writer,
            value_.i
        )
        writer.name("s")
        intAdapter.toJson(
            writer,
            value_.s
        )
        writer.name("key")
        requiredStringAdapter.toJson(
            writer,
            value_.key
        )
        writer.name("ui")
        nullableStringAdapter.toJson(
            writer,
            value_.ui
        )
        writer.name("us")
        stringListAdapter.toJson(
            writer,
            value_.us
        )
        writer.name("analytics_tags")
        stringMapAdapter.toJson(
            writer,
            value_.analyticsTags
        )
        writer.name("beacon")
        booleanAdapter.toJson(
            writer,
            value_.beacon
        )
        writer.name("section")
        nullableStringAdapter.toJson(
            writer,
            value_.section
        )
        // The property is named _dt while the local variable in fromJson is dt; both correspond to
        // the JSON key _dt.
        writer.name("_dt")
        longAdapter.toJson(
            writer,
            value_._dt
        )
        writer.endObject()
    }

    /**
     * The capacity of 49 equals the exact length of the result: 21 characters for the prefix, 27
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BrowseResultLoadRequestBody")
            .append(')')
    }
}
