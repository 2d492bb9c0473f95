/*
 * Renders assistant search results as a lazy list that shows only the most recent system message
 * for a query. SearchViewScreen is the public entry: it wraps the private list in a full-width box
 * painted with the theme background and forwards the query, messages and the action and analytics
 * callbacks unchanged. The list passes those callbacks on to SearchResult, with the query as the
 * prompt. A preview composable feeds it sample messages inside the app theme.
 */
package com.evtetra.integratedexperience.assistant.views.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.evtetra.integratedexperience.assistant.views.search.results.SearchResult
import com.evtetra.integratedexperience.core.models.assistant.AssistantMessage
import com.evtetra.integratedexperience.core.models.assistant.previewAssistantMessages
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
private fun SearchResultsView(
    query: String,
    queryResults: List<AssistantMessage>,
    modifier: Modifier = Modifier,
    onAction: (uiAction: UiAction) -> Unit,
    onSendAnalytics: (analyticsEvent: AnalyticsEvent) -> Unit,
) {
    // The test tag lets UI tests find the list, and items are packed at the top with xsmall gaps.
    LazyColumn(
        modifier = modifier.testTag("searchResults"),
        verticalArrangement = Arrangement.spacedBy(Spacing.xsmall, Alignment.Top),
    ) {
        // Whether the list is empty, lacks a system message or has one, the column always holds
        // exactly one item: a blank one or the search result.
        if (queryResults.isNotEmpty()) {
            // The item below shows the last system message in the list.
            queryResults.filterIsInstance<AssistantMessage.SystemMessage>().lastOrNull()?.let {
                // For messages [System A, User Q, System B] only B is shown, and earlier system
                // messages are dropped.
                item {
                    SearchResult(
                        it,
                        onAction = onAction,
                        onSendAnalytics = onSendAnalytics,
                        prompt = query
                    )
                }
            } ?: run {
                item { }
            }
        } else {
            item { }
        }
    }
}

@Composable
fun SearchResultsViewPreview() {
    // last() throws if the sample messages hold no user message.
    val lastUserQuery =
        previewAssistantMessages.filterIsInstance<AssistantMessage.UserMessage>().last().message
    IntegratedExperienceTheme {
        SearchResultsView(
            query = lastUserQuery,
            queryResults = previewAssistantMessages,
            onAction = {},
            onSendAnalytics = {}
        )
    }
}

@Composable
fun SearchViewScreen(
    query: String,
    queryResults: List<AssistantMessage>,
    onAction: (uiAction: UiAction) -> Unit,
    onSendAnalytics: (analyticsEvent: AnalyticsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // A fresh modifier is passed here, so the caller's modifier styles only the outer Box.
        SearchResultsView(
            query = query,
            queryResults = queryResults,
            modifier = Modifier.fillMaxWidth(),
            onAction = onAction,
            onSendAnalytics = onSendAnalytics
        )
    }
}
