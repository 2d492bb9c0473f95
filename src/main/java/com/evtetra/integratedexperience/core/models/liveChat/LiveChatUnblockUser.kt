package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Only blockId is required; the other PubNubMessage fields default to empty so a payload carrying
 * just blockId still decodes.
 */
@Keep
@Serializable
data class LiveChatUnblockUser(
    override val id: String = "",
    override val liveStreamId: String = "",
    override val channel: String = "",
    override val timestamp: Long? = null,
    val blockId: String
) : PubNubMessage {
    // Declared in the body so it stays out of copy/equals/hashCode/toString
    override val type: PubNubMessageType = PubNubMessageType.UnblockUser
}
