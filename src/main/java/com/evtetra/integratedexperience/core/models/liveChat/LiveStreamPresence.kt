package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep
import java.time.OffsetDateTime

/**
 * A null channel leaves streamId null; a channel without dots, such as "test_channel", becomes its
 * own streamId.
 */
@Keep
data class LiveStreamPresence(
    val timestamp: OffsetDateTime?,
    val occupancy: Int? = 0,
    val channel: String? = null,
    val hereNowRefresh: Boolean? = true,
    // Defaults to the last dot-separated segment of the channel name
    val streamId: String? = channel?.split(".")?.last()
)
