package timingsmodel

import kotlinx.serialization.Serializable
import timings.TimingsEntry

/**
 * The timings payload: when it was built, the layout it reports on, and its timing points in order.
 */
@Serializable
data class TimingsRequest(
    val isoTime: String,
    val layoutId: String?,
    val layoutName: String?,
    val timings: List<TimingsEntry>,
)
