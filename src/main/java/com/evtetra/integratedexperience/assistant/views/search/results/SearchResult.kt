/*
 * Renders one assistant message in search results. A user message becomes a single line of title
 * text. A system message becomes an optional text answer followed by product and post cards, and
 * each card appears only when its list has items. Clicks inside these pieces become UiAction
 * values sent through onAction, carrying either the prompt or the result's query with them. A
 * page-view analytics event goes out once for each distinct prompt.
 */
package com.evtetra.integratedexperience.assistant.views.search.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.models.assistant.AssistantMessage
import com.evtetra.integratedexperience.core.models.assistant.AssistantQueryResult
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.PageView
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Clock

@Composable
fun SearchResult(
    queryResponse: AssistantMessage,
    onAction: (UiAction) -> Unit,
    onSendAnalytics: (AnalyticsEvent) -> Unit,
    prompt: String,
) {
    // The effect is keyed on prompt, so it runs on first composition and again only when prompt
    // changes. Recompositions caused by a new queryResponse or new callbacks do not resend the
    // page view.
    LaunchedEffect(prompt) {
        onSendAnalytics(PageView.AssistantSearchResults(prompt))
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("searchResult"),
        verticalArrangement = Arrangement.spacedBy(Spacing.xsmall),
        horizontalAlignment = Alignment.Start,
    ) {
        when (queryResponse) {
            is AssistantMessage.SystemMessage -> {
                // When a system message has null text, the whole text block is skipped, but the
                // product and post cards below can still appear. The non-null text captured here
                // is also the response handed to OpenAssistant.
                queryResponse.message.text?.let { response ->
                    SearchTextResult(
                        resultText = response,
                        showNameContainer = queryResponse.message.hasNonTextResults,
                        onOpenAssistant = {
                            onAction.invoke(
                                CommonUiAction.OpenAssistant(
                                    searchTerm = prompt,
                                    response = response,
                                ),
                            )
                        },
                    )
                }

                // An empty list hides its card. A result with text only, like the preview below,
                // shows just SearchTextResult.
                if (queryResponse.message.products.isNotEmpty()) {
                    // A product click becomes a PDP action built from the two Strings the carousel
                    // reports plus the result's query, not the user's prompt.
                    ProductResultsCard(
                        products = queryResponse.message.products,
                        onProductClick = { productNumber, productId ->
                            onAction.invoke(
                                CommonUiAction.OpenPdp.fromAssistantSearch(
                                    productNumber,
                                    productId,
                                    queryResponse.message.query,
                                ),
                            )
                        },
                    )
                }

                if (queryResponse.message.posts.isNotEmpty()) {
                    // Posts receive onAction itself, so PostResultsCard builds its own actions.
                    PostResultsCard(
                        posts = queryResponse.message.posts,
                        onAction = onAction,
                    )
                }
            }

            is AssistantMessage.UserMessage -> UserMessageView(message = queryResponse)
        }
    }
}

/**
 * The preview uses empty product and post lists, so only the text block renders. Its callbacks do
 * nothing, including the analytics effect.
 */
@Composable
fun SearchResultPreview() {
    IntegratedExperienceTheme {
        SearchResult(
            queryResponse = AssistantMessage.SystemMessage(
                message = AssistantQueryResult(
                    text = "This is a system message",
                    products = persistentListOf(),
                    query = "This is a query",
                    posts = persistentListOf(),
                ),
            ),
            onAction = {},
            onSendAnalytics = {},
            prompt = "This is a prompt",
        )
    }
}

/**
 * Shows the user's own message text with the same padding and title style as the product card
 * heading.
 */
@Composable
private fun UserMessageView(message: AssistantMessage.UserMessage) {
    Text(
        modifier = Modifier
            .padding(start = Spacing.small)
            .padding(horizontal = 0.dp, vertical = Spacing.small)
            .testTag("userMessage"),
        text = message.message,
        style = MaterialTheme.typography.titleMedium,
    )
}
