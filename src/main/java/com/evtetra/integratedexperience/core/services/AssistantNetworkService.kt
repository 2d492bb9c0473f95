/*
 * Assistant backend: a search sends the query with earlier messages and an optional conversation
 * id and gets back one reply message.
 */
package com.evtetra.integratedexperience.core.services

import com.evtetra.integratedexperience.core.models.assistant.AssistantMessage
import com.evtetra.integratedexperience.core.store.Result

interface AssistantNetworkService {

    suspend fun performSearch(
        query: String,
        history: List<AssistantMessage>,
        conversationId: String?,
    ): Result<AssistantMessage>

    suspend fun fetchSuggestedSearchTerms(): Result<List<String>>
}
