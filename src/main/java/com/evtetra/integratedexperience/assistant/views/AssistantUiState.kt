/*
 * Holds the assistant screen's state. The derived values are computed once at construction, so
 * copy with new results recomputes them.
 */
package com.evtetra.integratedexperience.assistant.views

import com.evtetra.integratedexperience.core.models.assistant.AssistantMessage

data class AssistantUiState(
    val initialQuery: String = "",
    val query: String = "",
    val queryResults: List<AssistantMessage> = emptyList(),
    val queryExecuted: Boolean = false,
    val executedQuery: String? = null,
    val suggestedSearchTerms: List<String> = emptyList(),
    val isLoadingSearchTerms: Boolean = false,
    val errorLoadingSearchTerms: Boolean = false
) {
    val latestSystemMessage: AssistantMessage.SystemMessage? =
        queryResults.filterIsInstance<AssistantMessage.SystemMessage>().lastOrNull()

    val lastExecutedQuery: String? = latestSystemMessage?.message?.query ?: executedQuery

    /**
     * True while an executed query lacks a matching latest reply: "shoes" executed with the last
     * reply for "hats" gives true.
     */
    val waitingForResponse: Boolean =
        if (executedQuery != null) latestSystemMessage?.message?.query != executedQuery
        else false

    val hasError: Boolean = latestSystemMessage?.message?.hasError ?: false

    /**
     * Hidden only after a non-blank query runs; a query of spaces still shows them.
     */
    val shouldShowRecommendations: Boolean = !(query.isNotBlank() && queryExecuted)
}
