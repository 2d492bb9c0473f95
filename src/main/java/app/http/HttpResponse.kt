package app.http

/**
 * The body is always a non-null String, so an empty response uses an empty string rather than
 * null.
 */
@Suppress("CanBeParameter")

/**
 * Immutable representation of an HTTP response.
 *
 * Captures the essential components of an HTTP response: status code,
 * headers, and body content. Provides a string representation
 * to facilitate logging and testing.
 *
 * @property code The HTTP status code (e.g., 200, 404).
 * @property headers Map of HTTP headers, each with a list of values.
 * @property body The response body as a String.
 */
open class HttpResponse(
    val code: Int,
    val headers: Map<String, List<String>>,
    val body: String
) {
    /**
     * Checks if the response indicates success (status code 200-299).
     *
     * @return True if the status code represents a successful response, indicating
     *         that the request was successfully processed by the server.
     */
    val isSuccessful: Boolean
        get() = code in 200..299

    /**
     * Returns a string representation of the response for logging or debugging.
     *
     * @return A formatted string containing the status code, headers, and body.
     */
    override fun toString(): String = "Response{code=$code, headers=$headers, body='$body'}"
}
