package timings

import kotlinx.serialization.Serializable

/**
 * One named timing point of a session, in epoch milliseconds.
 */
@Serializable
data class TimingsEntry(
    val name: String,
    val value: Long,
)
