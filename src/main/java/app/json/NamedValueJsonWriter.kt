package app.json

import jsonapi.JsonElement
import com.apollographql.apollo.api.json.JsonWriter
import values.JsonValue

/**
 * A [JsonWriter] delegate that records every value written via [writeValue] by its path,
 * while forwarding all output to a wrapped [wrappedWriter].
 *
 * @param wrappedWriter the [JsonWriter] to which all writes are forwarded and the path comes from
 */
class NamedValueJsonWriter(private val wrappedWriter: JsonWriter) : JsonWriter {
    /** Values recorded during this writing session, keyed by their JSON path. */
    val valuesByPath = mutableMapOf<String, JsonValue>()

    /**
     * Each override returns this rather than the wrapped writer's result, so chained calls keep
     * going through this recorder and later writeValue calls are still captured.
     */
    override fun beginArray(): NamedValueJsonWriter = this.apply { wrappedWriter.beginArray() }

    override fun endArray(): NamedValueJsonWriter = this.apply { wrappedWriter.endArray() }

    override fun beginObject(): NamedValueJsonWriter = this.apply { wrappedWriter.beginObject() }

    override fun endObject(): NamedValueJsonWriter = this.apply { wrappedWriter.endObject() }

    override fun name(name: String): NamedValueJsonWriter = this.apply { wrappedWriter.name(name) }

    override fun endValue(): NamedValueJsonWriter = this.apply { wrappedWriter.endValue() }

    /**
     * Only writeValue records anything; values written through these typed methods never appear in
     * valuesByPath.
     */
    override fun writeString(value: String): NamedValueJsonWriter = this.apply { wrappedWriter.writeString(value) }

    override fun writeInt(value: Int): NamedValueJsonWriter = this.apply { wrappedWriter.writeInt(value) }

    override fun writeLong(value: Long): NamedValueJsonWriter = this.apply { wrappedWriter.writeLong(value) }

    override fun writeDouble(value: Double): NamedValueJsonWriter = this.apply { wrappedWriter.writeDouble(value) }

    override fun writeBoolean(value: Boolean): NamedValueJsonWriter = this.apply { wrappedWriter.writeBoolean(value) }

    override fun writeElement(value: JsonElement): NamedValueJsonWriter = this.apply { wrappedWriter.writeElement(value) }

    /**
     * Records the [value] in [valuesByPath] at the wrapped writer's current path and writes
     * [endValue] to the wrapped writer in its place. The path is captured before delegating.
     */
    override fun writeValue(value: JsonValue): NamedValueJsonWriter = this.apply {
        // A second value written at the same path replaces the earlier entry.
        valuesByPath[wrappedWriter.path] = value
        wrappedWriter.endValue()
    }

    /**
     * Closing leaves valuesByPath untouched, so recorded values stay readable afterwards.
     */
    override fun close() = wrappedWriter.close()

    /**
     * The current JSON path of the wrapped writer.
     * Always reflects the state of the wrapped writer, not an internal copy.
     */
    override val path: String get() = wrappedWriter.path
}
