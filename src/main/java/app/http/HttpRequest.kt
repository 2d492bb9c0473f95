package app.http

import java.io.IOException
import java.io.OutputStream

/**
 * Subclasses define both what the body is and how it is written; hasBody depends only on getBody.
 */
@Suppress("CanBeParameter")
/**
 * Abstract base class representing an HTTP request with support for custom bodies.
 *
 * This class models HTTP requests, encapsulating the URL, method (GET, POST, etc.),
 * headers, timeout, and body. It supports any body type via the [T] generic.
 * Subclasses must implement [getBody] to provide the request body and [writeBody] to serialize it.
 *
 * For JSON bodies, use the [JsonRequest] subclass.
 *
 * Usage: Create a subclass, override [getBody] and [writeBody], or use a simple implementation for no body.
 *
 * @property url The target URL as a String.
 * @property method The HTTP method (e.g., "GET", "POST", "HEAD").
 * @property headers Map of HTTP header key-value pairs.
 *
 * @see HttpResponse for the response counterpart.
 */
abstract class HttpRequest<T : Any>(
    val url: String,
    val method: String,
    val headers: MutableMap<String, String> = mutableMapOf()
) {
    /** Timeout in milliseconds (default: 10000). */
    val timeoutMillis: Int = 10000

    /** The request body, or null if none. */
    abstract fun getBody(): T?

    /**
     * Checks if this request has a body.
     *
     * @return True if [getBody] does not return null.
     */
    fun hasBody(): Boolean = getBody() != null

    /**
     * Writes the request body to the output stream.
     *
     * Implementations should serialize the body as needed (e.g., JSON, form data).
     * If no body, does nothing.
     * Closes the stream after writing.
     *
     * @param outputStream The stream to write to.
     */
    @Throws(IOException::class)
    abstract fun writeBody(outputStream: OutputStream)
}
