package network.product

import bt0.g_2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import ts0.a_2
import ts0.c_2
import ws0.b_2
import zs0.d_2
import zs0.e_2
import zs0.w_2

/**
 * Creates an HTTP client with common configuration.
 */
fun createHttpClient(
    engine: b_2,
    optionalHeaders: Map<String, String>
): a_2 =
    c_2.a(engine) {
        // Default headers are added only when the map is non-empty.
        configureHttpClient(optionalHeaders, this)
    }

private fun configureHttpClient(
    optionalHeaders: Map<String, String>,
    client: ts0.b_2
) {
    client.j(g_2.e) {
        installContentEncoding(this)
    }

    client.j(at0.b_2.c) {
        installJson(this)
    }

    client.j(w_2.d) {
        configureTimeouts(this)
    }

    if (optionalHeaders.isNotEmpty()) {
        e_2.b(client) {
            configureDefaultRequest(optionalHeaders, this)
        }
    }
}

private fun installContentEncoding(install: g_2.b_2) {
    // Accepts every supported content encoding for responses.
    install.e(bt0.b_2.ALL)
}

private fun installJson(install: at0.b_2.a_2) {
    io.ktor.serialization.kotlinx.json.c_2.b(
        install,
        Json {
            configureJson(this)
        }
    )
}

private fun configureJson(
    json: JsonBuilder
) {
    // Lenient parsing, so JSON that deviates from the strict format can still decode.
    json.isLenient = true
}

private fun configureTimeouts(install: w_2.a_2) {
    // 15000 ms, i.e. 15 s, used for all three timeout settings.
    val timeout = 15000L

    install.g(timeout)
    install.h(timeout)
    install.f(timeout)
}

private fun configureDefaultRequest(
    optionalHeaders: Map<String, String>,
    request: d_2.a_2
) {
    et0.e_2.a(request) {
        addHeaders(optionalHeaders, this)
    }
}

private fun addHeaders(
    optionalHeaders: Map<String, String>,
    headers: it0.m_2
) {
    optionalHeaders.forEach { header ->
        headers.f(header.key, header.value)
    }
}
