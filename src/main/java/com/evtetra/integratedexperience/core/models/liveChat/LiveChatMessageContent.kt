/*
 * Holds the serializable content of a live chat action, naming its author and the stream it
 * belongs to.
 */
package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * When decoding, action and author must be present, while missing ids and text fall back to empty
 * strings or null.
 */
@Serializable
@Keep
data class LiveChatMessageContent(
    val action: String,
    val author: Author,
    val id: String = "",
    val messageId: String? = null,
    val liveStreamId: String = "",
    val text: String = ""
)
