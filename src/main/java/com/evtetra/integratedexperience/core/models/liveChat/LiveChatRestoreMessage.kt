/*
 * Serializable restore message that adds a messageId to the shared PubNubMessage fields, all
 * defaulted for lenient decoding.
 */
package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LiveChatRestoreMessage(
    override val id: String = "",
    override val liveStreamId: String = "",
    override val channel: String = "",
    override val timestamp: Long? = null,
    val messageId: String = "",
) : PubNubMessage {
    /**
     * Defaults to Restore, which distinguishes it from Reaction when handled as PubNubMessage.
     */
    override val type: PubNubMessageType = PubNubMessageType.Restore
}
