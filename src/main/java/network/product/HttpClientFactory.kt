/*
 * Builds a Ktor HttpClient on a given engine with shared setup: gzip, deflate and identity content
 * encoding, lenient JSON content negotiation, and request, socket and connect timeouts of 15
 * seconds each. createHttpClient hands the config block to configureHttpClient, which installs
 * each plugin and passes that plugin's settings to a small helper. Default request headers are set
 * only when optionalHeaders is non-empty, and then each entry is appended to every request the
 * client makes.
 */
package network.product

import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.headers
import io.ktor.http.HeadersBuilder
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.HttpTimeout

/**
 * Creates an HTTP client with common configuration.
 */
fun createHttpClient(
    engine: HttpClientEngine,
    optionalHeaders: Map<String, String>
): HttpClient =
    HttpClient(engine) {
        configureHttpClient(optionalHeaders, this)
    }

private fun configureHttpClient(
    optionalHeaders: Map<String, String>,
    client: HttpClientConfig<*>
) {
    client.install(ContentEncoding) {
        installContentEncoding(this)
    }

    client.install(ContentNegotiation) {
        installJson(this)
    }

    client.install(HttpTimeout) {
        configureTimeouts(this)
    }

    // With an empty map, the defaultRequest plugin is not configured at all, rather than being set
    // up with no headers.
    if (optionalHeaders.isNotEmpty()) {
        client.defaultRequest {
            configureDefaultRequest(optionalHeaders, this)
        }
    }
}

private fun installContentEncoding(install: ContentEncoding.Config) {
    install.gzip(); install.deflate(); install.identity()
}

private fun installJson(install: ContentNegotiation.Config) {
    install.json(
        Json {
            configureJson(this)
        }
    )
}

private fun configureJson(
    json: JsonBuilder
) {
    // Lenient parsing accepts relaxed JSON, such as unquoted keys or unquoted string values.
    json.isLenient = true
}

private fun configureTimeouts(install: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
    // 15000 ms is 15 seconds, and all three timeouts share this value.
    val timeout = 15000L

    install.requestTimeoutMillis = timeout
    install.socketTimeoutMillis = timeout
    install.connectTimeoutMillis = timeout
}

private fun configureDefaultRequest(
    optionalHeaders: Map<String, String>,
    request: DefaultRequest.DefaultRequestBuilder
) {
    request.headers {
        addHeaders(optionalHeaders, this)
    }
}

private fun addHeaders(
    optionalHeaders: Map<String, String>,
    headers: HeadersBuilder
) {
    optionalHeaders.forEach { header ->
        headers.append(header.key, header.value)
    }
}
