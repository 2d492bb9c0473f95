/*
 * Draws the assistant search screen from the view model's state: a search field at the top, and
 * below it the recommendations, an error panel with a retry, or the results. Typing goes to
 * model.updateQuery. A search starts through model.performNewSearch(context) from the keyboard
 * search key, the accessibility IME action, a tapped suggestion or the retry button. The screen
 * redraws whenever the collected uiState changes, and every branch reads that single snapshot.
 */
package com.evtetra.integratedexperience.assistant.views.search

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.onImeAction
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evtetra.integratedexperience.assistant.views.AssistantUiState
import com.evtetra.integratedexperience.assistant.views.AssistantViewModel
import com.evtetra.integratedexperience.assistant.views.common.SetNavBarVisibility
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.ContentLoadFailed
import com.evtetra.integratedexperience.ui.common.OutlinedSearchTextField
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun SearchView(
    model: AssistantViewModel,
    onSendAnalytics: (AnalyticsEvent) -> Unit,
    onAction: (action: UiAction) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen stops taking updates
    // when it is not visible.
    val uiState: AssistantUiState by model.uiState.collectAsStateWithLifecycle()

    // remember keeps one FocusRequester across recompositions, so the focus effect below targets
    // the same requester that is attached to the field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // With recommendations showing, the field asks for a question; otherwise it shows the plain
    // search placeholder.
    val placeholderText = if (uiState.shouldShowRecommendations) {
        R.string.search_ask_me_a_question_placeholder
    } else {
        R.string.search_placeholder
    }

    SetNavBarVisibility(onAction = onAction)

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalAlignment = Alignment.Start
    ) {

        OutlinedSearchTextField(
            value = uiState.query,
            onValueChange = model::updateQuery,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.small)
                .focusRequester(focusRequester)
                .semantics {
                    // Mirrors onSearch for accessibility services, so they can start the same
                    // search and clear focus; returning true reports the action as handled.
                    onImeAction(imeActionType = ImeAction.Search, label = null) {
                        model.performNewSearch(context)
                        focusManager.clearFocus()
                        true
                    }
                    // Tag that tests use to find the search bar.
                    testTag = "assistantSearchBar"
                },
            onSearch = {
                model.performNewSearch(context)
                focusManager.clearFocus()
            },
            placeholderText = placeholderText,
            enabled = !uiState.waitingForResponse
        )

        if (uiState.shouldShowRecommendations) {
            // The key is constant, so the effect runs once each time this branch enters
            // composition. Coming back to recommendations focuses the field again, because the
            // field is attached earlier in the same Column.
            LaunchedEffect(null) {
                focusRequester.requestFocus()
            }

            // A tapped suggestion becomes the field's text through updateQuery, closes the
            // keyboard by clearing focus, and then starts a search.
            SearchRecommendationsView(
                suggestedSearchTerms = uiState.suggestedSearchTerms,
                showHeader = uiState.isLoadingSearchTerms,
                isSearchOpen = uiState.errorLoadingSearchTerms,
                modifier = Modifier.weight(1f),
                onClick = { searchTerm ->
                    model.updateQuery(searchTerm)
                    focusManager.clearFocus()
                    model.performNewSearch(context)
                }
            )
        } else {
            // The error panel shows only when recommendations are hidden, and its retry calls the
            // same performNewSearch as the field.
            if(uiState.hasError) {
                ContentLoadFailed(
                    messageId = R.string.loading_assistant_response_failed,
                    onTryAgain = { model.performNewSearch(context) }
                )
            } else {
                SearchViewScreen(
                    query = uiState.query,
                    queryResults = uiState.queryResults,
                    onAction = onAction,
                    onSendAnalytics = onSendAnalytics,
                )
            }
        }
    }
}
