package client.content

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

/**
 * Applies the block to a fresh HeadersBuilder, then returns its build() result.
 */
fun build(block: (HeadersBuilder) -> Unit): Headers = HeadersBuilder().apply(block).build()
