package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Only messageId is required when decoding; the other PubNubMessage fields default to empty or
 * null, so a payload without them still decodes.
 */
@Serializable
@Keep
data class LiveChatDeleteMessage(
    override val id: String = "",
    override val liveStreamId: String = "",
    override val channel: String = "",
    override val timestamp: Long? = null,
    val messageId: String
) : PubNubMessage {
    // Serialized, but kept out of equals, hashCode, toString and copy
    override val type: PubNubMessageType = PubNubMessageType.Delete
}
