/*
 * Wraps a single LiveChatActionMessage under a content field.
 */
package com.evtetra.integratedexperience.core.models.liveChat

import androidx.annotation.Keep

@Keep
data class LiveChatActionRequest(
    val content: LiveChatActionMessage,
)
