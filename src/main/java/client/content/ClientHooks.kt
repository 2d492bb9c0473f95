/*
 * Holds five shared event keys for raising and subscribing to client events around a request.
 */
package client.content

object ClientHooks {
    /**
     * The request hooks carry the HttpRequestBuilder, the response hooks carry the HttpResponse,
     * and failureHooks carries a ResponseException.
     */
    val beforeRequestHooks = io.ktor.events.EventDefinition<io.ktor.client.request.HttpRequestBuilder>()
    val afterRequestHooks = io.ktor.events.EventDefinition<io.ktor.client.request.HttpRequestBuilder>()
    val responseTypeHooks = io.ktor.events.EventDefinition<io.ktor.client.statement.HttpResponse>()
    val failureHooks = io.ktor.events.EventDefinition<ResponseException>()
    val responseHooks = io.ktor.events.EventDefinition<io.ktor.client.statement.HttpResponse>()
}
