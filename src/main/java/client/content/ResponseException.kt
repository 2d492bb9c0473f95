/*
 * Pairs an HttpResponse with the Throwable that caused it, both kept private.
 */
package client.content

class ResponseException(
    private val response: io.ktor.client.statement.HttpResponse,
    private val cause: Throwable
)
