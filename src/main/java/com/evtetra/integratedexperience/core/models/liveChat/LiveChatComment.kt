/*
 * Describes one live-chat comment received as a PubNub message. It derives the message type, the
 * hidden state and the relative time from the constructor values.
 */
package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LiveChatComment(
    val author: Author,
    override val id: String = "",
    override val liveStreamId: String = "",
    val text: String = "",
    val isDeleted: Boolean = false,
    val authorIsBlocked: Boolean = false,
    override val channel: String = "",
    override val timestamp: Long? = null,
) : PubNubMessage {
    override val type: PubNubMessageType = PubNubMessageType.Chat
    /**
     * Fixed at construction: a comment that is deleted, or whose author is blocked, is hidden. For
     * example, isDeleted false with authorIsBlocked true gives true.
     */
    val isHidden: Boolean = isDeleted || authorIsBlocked
    val relativeTimeStampInMilliseconds: Long? = timestamp
}
