/*
 * Serializable live-stream reaction message; every field has a default, so decoding tolerates
 * missing keys.
 */
package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LiveChatReaction(
    override val id: String = "",
    override val liveStreamId: String = "",
    override val channel: String = "",
    override val timestamp: Long? = null,
) : PubNubMessage {
    /**
     * Type defaults to Reaction, so callers never pass it.
     */
    override val type: PubNubMessageType = PubNubMessageType.Reaction
}
