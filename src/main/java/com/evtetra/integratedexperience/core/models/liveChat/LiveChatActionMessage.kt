/*
 * Payload naming one chat message by messageId; action defaults to the chat type's value.
 */
package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep

@Keep
data class LiveChatActionMessage(
    val action: String = PubNubMessageType.Chat.value,
    val id: String,
    val author: Author,
    val messageId: String,
    val timeStamp: String,
    val liveStreamId: String
)
