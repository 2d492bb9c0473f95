/*
 * Serializable PubNub message that blocks a user; only blockId is required, other fields default.
 */
package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * copy cannot change type, since it is not a constructor parameter.
 */
@Keep
@Serializable
data class LiveChatBlockUser(
    override val id: String = "",
    override val liveStreamId: String = "",
    override val channel: String = "",
    override val timestamp: Long? = null,
    val blockId: String
) : PubNubMessage {
    // Serialized, but not part of equals/hashCode/toString/copy
    override val type: PubNubMessageType = PubNubMessageType.BlockUser
}
