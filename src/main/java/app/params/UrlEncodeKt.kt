package app.params

import java.net.URLEncoder

/**
 * The string URL-encoded as UTF-8, or null for a null string or one that does not encode.
 */
fun String?.encode(): String? = this?.let {
    try {
        URLEncoder.encode(it, "UTF-8")
    } catch (e: Exception) {
        null
    }
}
