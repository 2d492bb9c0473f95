/*
 * Builds a fixed two-message exchange in which a user sends "roses" and the system answers with a
 * result that reuses the shared sample posts and products.
 */
@file:JvmName("AssistantMessageKt")

package com.evtetra.integratedexperience.core.models.assistant

import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.core.models.products.previewProducts
import kotlinx.collections.immutable.persistentListOf

val previewAssistantMessages = persistentListOf(
    AssistantMessage.UserMessage("roses"),
    AssistantMessage.SystemMessage(
        AssistantQueryResult(
            query = "roses",
            text = "Here's what I found",
            posts = previewPosts,
            products = previewProducts
        )
    )
)
