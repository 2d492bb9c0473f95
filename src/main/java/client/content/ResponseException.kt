package client.content

/**
 * Pairs a response with the throwable raised for it. It declares no supertype.
 */
class ResponseException(
    private val response: ft0.c_2,
    private val cause: Throwable
)
