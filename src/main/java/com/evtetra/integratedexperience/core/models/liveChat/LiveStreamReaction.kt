/*
 * Carries one live-stream reaction: its author, send time, kind and value.
 */
package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep
import java.time.OffsetDateTime

/**
 * messageType is a constructor property here, so it takes part in equals and copy.
 */
@Keep
data class LiveStreamReaction(
    val author: String?,
    val messageType: PubNubMessageType = PubNubMessageType.Reaction,
    val senderTimeToken: OffsetDateTime,
    val reactionType: String?,
    val reactionValue: String?
)
