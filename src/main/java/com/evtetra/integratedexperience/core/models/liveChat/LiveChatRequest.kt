/*
 * Wraps live chat message content in a single-field request object, without the Serializable
 * annotation.
 */
package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep

@Keep
data class LiveChatRequest(
    val content: LiveChatMessageContent,
)
