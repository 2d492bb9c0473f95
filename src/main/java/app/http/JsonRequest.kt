package app.http

import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter

@Suppress("CanBeParameter")
/**
 * Abstract HTTP request that serializes its body as JSON.
 *
 * Extends [HttpRequest] for [String] body type. Automatically sets "Content-Type: application/json".
 * Subclasses must implement [serializeBody] to convert their model to JSON.
 *
 * If [serializeBody] returns null, the body is not written.
 *
 * @see HttpRequest for base HTTP request functionality.
 */
abstract class JsonRequest(
    url: String,
    method: String
) : HttpRequest<String>(url = url, method = method) {

    /**
     * Runs after the base constructor, so this overwrites any Content-Type passed in the headers
     * map.
     */
    init {
        headers["Content-Type"] = "application/json"
    }

    /**
     * Serializes the request body model to a JSON string.
     *
     * @return JSON string representation, or null if body should not be written.
     */
    abstract fun serializeBody(): String?

    @Throws(IOException::class)
    override fun writeBody(outputStream: OutputStream) {
        // A null body writes nothing and leaves the stream open; otherwise the writer's use block
        // closes the stream.
        serializeBody()?.let { json ->
            BufferedWriter(OutputStreamWriter(outputStream, "UTF-8")).use { writer ->
                writer.write(json)
            }
        }
    }
}
