/*
 * Stateless helpers for map hashing, UTC ISO timestamps, font lookup, capitalization, ASCII
 * filtering and error descriptions, with no shared state between calls.
 */
package app.raltetia.support

import android.graphics.Typeface
import java.io.IOException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import retrofit2.HttpException

internal object StringUtils2 {
    /**
     * Sorting by key makes the digest independent of map order; pairs join with no separator, so
     * {b=2, a=1} hashes the text a:1b:2 and returns lowercase hex.
     */
    fun Map<String, String>.sha256Of(): String =
        entries.sortedWith(compareBy { it.key }).joinToString("") { "${it.key}:${it.value}" }.toByteArray().let { data ->
            MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { String.format("%02x", it) }
        }

    /**
     * Creates a new formatter per call; the quoted Z is literal text, matching the forced UTC
     * zone.
     */
    fun createIsoDateFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }

    fun isFontAvailable(familyName: String): Boolean =
        familyName.lowercase(Locale.ENGLISH).let { fontName ->
            Typeface.create(fontName, Typeface.NORMAL) != Typeface.DEFAULT
        }

    /**
     * Only a lowercase first character is upper-cased; empty strings are returned unchanged.
     */
    fun String.capitalize() = if (isNotEmpty()) "${if (this[0].isLowerCase()) this[0].uppercase(Locale.ENGLISH) else this[0]}${substring(1)}" else this

    @Throws(IOException::class)
    fun String.filterAscii() = filter { it.code < 128 }

    fun Throwable.describeError(): String {
        // HTTP errors report status, message and error body; any other throwable gives its
        // toString plus the stack trace.
        return if (this is HttpException) {
            val code = code()
            val message = message()
            val errorBody = response()?.errorBody()?.string()
            "ErrorCode: $code, Message: $message, Body: $errorBody"
        } else {
            val stackTrace = stackTrace.contentToString()
            "$this, Stacktrace: $stackTrace"
        }
    }
}
