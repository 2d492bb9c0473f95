/*
 * Copies Apollo HTTP headers into an OkHttp Headers object, keeping their order and any
 * duplicates.
 */
@file:JvmName("HeaderMapper")

package app.net

import com.apollographql.apollo.api.http.HttpHeader
import okhttp3.Headers

fun List<HttpHeader>.toHeaders(): Headers {
    val builder = Headers.Builder()
    for (header in this) {
        builder.add(header.name, header.value)
    }
    return builder.build()
}
