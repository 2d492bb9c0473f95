package bz

/**
 * A response that came back without what the caller needs (no body, no items, or an HTTP
 * failure), with the response's status code.
 */
class ResponseException(
    message: String?,
    val code: Int,
) : Exception(message)
