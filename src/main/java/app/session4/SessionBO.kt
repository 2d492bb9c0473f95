/*
 * Holds a user id, session id and start time, and judges expiry. renew writes a timestamp that
 * isExpired later parses back, so both rely on DATE_FORMAT_PATTERN.
 */
package app.session4

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

data class SessionBO(
    val quid: String? = "",
    val session: String? = "",
    val sessionTimestamp: String? = ""
) {
    companion object {
        private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        /**
         * 30 minutes in milliseconds.
         */
        private const val SESSION_TTL_MILLIS = 1800000L
    }

    // Renews session with new UUID and timestamp.
    fun renew(): SessionBO {
        val newSessionId = UUID.randomUUID().toString()
        val currentTimestampStr = currentTimestamp()
        // quid is kept; only the session id and its timestamp change.
        return copy(
            session = newSessionId,
            sessionTimestamp = currentTimestampStr
        )
    }

    // Helper to get current timestamp in expected format.
    private fun currentTimestamp(): String {
        return SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.getDefault()).format(Date())
    }

    val isExpired: Boolean
        get() {
            // A null or empty timestamp counts as expired.
            if (sessionTimestamp.isNullOrEmpty()) return true

            val sdf = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.getDefault())
            // A string that doesn't match the pattern also counts as expired.
            val sessionDate = try {
                sdf.parse(sessionTimestamp)
            } catch (e: ParseException) {
                null
            } ?: return true
            val now = Date().time

            val diff = now - sessionDate.time
            // The test is strictly greater, so a session exactly 30 minutes old is still live. At
            // 31 minutes, diff is 1860000 and the session expires.
            return diff > SESSION_TTL_MILLIS
        }
}
