/*
 * Serves fixed preview data as successful AssistantNetworkService results without any network
 * access. performSearch echoes the query text into an AssistantQueryResult with the preview posts
 * and products, then wraps it as a system message, ignoring history.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.models.assistant.AssistantMessage
import com.evtetra.integratedexperience.core.models.assistant.AssistantQueryResult
import com.evtetra.integratedexperience.core.models.assistant.previewAssistantQueryResult
import com.evtetra.integratedexperience.core.models.assistant.previewSuggestedSearchTerms
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.core.models.products.previewProducts
import com.evtetra.integratedexperience.core.services.AssistantNetworkService
import com.evtetra.integratedexperience.core.store.Result
import java.util.UUID

@Suppress("unused")
class PreviewAssistantService : AssistantNetworkService {

    override suspend fun fetchSuggestedSearchTerms(): Result<List<String>> {
        // Always succeeds with the same preview list of suggested terms.
        return Result.Success(previewSuggestedSearchTerms)
    }

    override suspend fun performSearch(
        text: String,
        history: List<AssistantMessage>,
        conversationId: String?
    ): Result<AssistantMessage> {
        // A random UUID is appended so that each call returns different response text.
        val responseText = "${previewAssistantQueryResult.text}${UUID.randomUUID()}"
        val posts = previewPosts
        val products = previewProducts
        // A null conversationId is replaced by a new random UUID string, so every result carries
        // an id.
        val assistantMessage = AssistantQueryResult(
            text,
            responseText,
            conversationId ?: UUID.randomUUID().toString(),
            posts,
            products
        )
        val message = AssistantMessage.SystemMessage(assistantMessage)
        return Result.Success(message)
    }
}
