/*
 * Pulls the "fae" value from a JWT-style token. The second dot-separated part is Base64-decoded as
 * ASCII and split on commas and colons. The piece after the quoted key has its punctuation
 * removed. Null, empty or malformed input yields an empty string.
 */
package app.checkout3

import android.util.Base64
import java.nio.charset.Charset

class TokenParser {

    private fun findValueAfterKey(parts: Array<String>): String {
        val index = parts.indexOf("\"fae\"")

        if (index == -1) return ""

        return parts.getOrNull(index + 1)?.replace(Regex("\\p{P}"), "") ?: ""
    }

    // Reads the "fae" value from the payload part of the token
    fun extractExpiry(jwtEncoded: String?): String {
        try {
            if (jwtEncoded.isNullOrEmpty()) return ""
            val split = jwtEncoded.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val body = String(Base64.decode(split[1].toByteArray(), Base64.DEFAULT), Charset.forName("ASCII"))

            val parts = body.split("[,:]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return findValueAfterKey(parts)
        } catch (e: RuntimeException) {
            return ""
        }
    }
}
