/*
 * Single-method predicate over OkHttp Headers, usable as a Kotlin lambda.
 */
package app.checkout9

import okhttp3.Headers

fun interface HeadersCheck {
    fun test(headers: Headers): Boolean
}
