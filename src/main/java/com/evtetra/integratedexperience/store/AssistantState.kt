/*
 * Holds assistant state: the starting query, result messages kept as a Set, and suggested search
 * terms that start as Pending.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.assistant.AssistantMessage
import com.evtetra.integratedexperience.core.store.Result

data class AssistantState(
    val initialQuery: String = "",
    val searchResults: Set<AssistantMessage> = emptySet(),
    val suggestedSearchTerms: Result<List<String>> = Result.Pending,
)
