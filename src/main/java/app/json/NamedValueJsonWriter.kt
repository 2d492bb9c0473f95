package app.json

import com.apollographql.apollo.api.json.JsonNumber
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Upload

/**
 * A [JsonWriter] delegate that records every value written via [writeValue] by its path,
 * while forwarding all output to a wrapped [wrappedWriter].
 *
 * @param wrappedWriter the [JsonWriter] to which all writes are forwarded and the path comes from
 */
class NamedValueJsonWriter(private val wrappedWriter: JsonWriter) : JsonWriter {
    /** Values recorded during this writing session, keyed by their JSON path. */
    val valuesByPath = mutableMapOf<String, Upload>()

    /**
     * Each override returns this rather than the wrapped writer's result, so chained calls keep
     * going through this recorder and later writeValue calls are still captured.
     */
    override fun beginArray(): NamedValueJsonWriter = this.apply { wrappedWriter.beginArray() }

    override fun endArray(): NamedValueJsonWriter = this.apply { wrappedWriter.endArray() }

    override fun beginObject(): NamedValueJsonWriter = this.apply { wrappedWriter.beginObject() }

    override fun endObject(): NamedValueJsonWriter = this.apply { wrappedWriter.endObject() }

    override fun name(name: String): NamedValueJsonWriter = this.apply { wrappedWriter.name(name) }

    override fun nullValue(): NamedValueJsonWriter = this.apply { wrappedWriter.nullValue() }

    /**
     * Only writeValue records anything; values written through these typed methods never appear in
     * valuesByPath.
     */
    override fun value(value: String): NamedValueJsonWriter = this.apply { wrappedWriter.value(value) }

    override fun value(value: Int): NamedValueJsonWriter = this.apply { wrappedWriter.value(value) }

    override fun value(value: Long): NamedValueJsonWriter = this.apply { wrappedWriter.value(value) }

    override fun value(value: Double): NamedValueJsonWriter = this.apply { wrappedWriter.value(value) }

    override fun value(value: Boolean): NamedValueJsonWriter = this.apply { wrappedWriter.value(value) }

    override fun value(value: JsonNumber): NamedValueJsonWriter = this.apply { wrappedWriter.value(value) }

    /**
     * Records the [value] in [valuesByPath] at the wrapped writer's current path and writes
     * [endValue] to the wrapped writer in its place. The path is captured before delegating.
     */
    override fun value(value: Upload): NamedValueJsonWriter = this.apply {
        // A second value written at the same path replaces the earlier entry.
        valuesByPath[wrappedWriter.path] = value
        wrappedWriter.nullValue()
    }

    /**
     * Closing leaves valuesByPath untouched, so recorded values stay readable afterwards.
     */
    override fun close() = wrappedWriter.close()

    override fun flush() = wrappedWriter.flush()

    /**
     * The current JSON path of the wrapped writer.
     * Always reflects the state of the wrapped writer, not an internal copy.
     */
    override val path: String get() = wrappedWriter.path
}
