/*
 * Keeps the assistant screen's UI state as a StateFlow. The state is first built from the store's
 * current snapshot. After that, three flows keep it in step with the store, each watching one
 * slice: search results, initial query and suggested terms. User actions go the other way as store
 * actions, and several also change local state at once instead of waiting for the store to echo
 * them. The observers and the first fetch start in init, which runs after _uiState is built, so
 * every store emission lands on an existing state.
 */
package com.evtetra.integratedexperience.assistant.views

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetra.integratedexperience.core.models.assistant.AssistantMessage
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.integratedexperience.store.AssistantAction
import com.evtetra.integratedexperience.store.AssistantStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class AssistantViewModel(
    private val store: AssistantStore,
) : ViewModel() {

    private val _uiState: MutableStateFlow<AssistantUiState> =
        MutableStateFlow(
            createUiStateFromStore(store),
        )

    val uiState = _uiState.asStateFlow()

    init {
        observeAssistantQueryResults()
        observeInitialQuery()
        observeSuggestedSearchTerms()
        fetchSuggestedSearchTerms()
    }

    /**
     * If the store already holds a system reply, the last reply's query becomes both the edit
     * field and the executed query, and the search counts as done. Otherwise the field shows the
     * initial query and nothing counts as executed. In both cases suggested terms are copied only
     * from a Success result; any other result gives an empty list.
     */
    private fun createUiStateFromStore(store: AssistantStore): AssistantUiState {
        val systemMessage: AssistantMessage.SystemMessage? =
            store.state().searchResults.filterIsInstance<AssistantMessage.SystemMessage>()
                .lastOrNull()

        return if (systemMessage != null) {
            AssistantUiState(
                initialQuery = store.state().initialQuery,
                query = systemMessage.message.query,
                queryExecuted = true,
                executedQuery = systemMessage.message.query,
                suggestedSearchTerms = store.state().suggestedSearchTerms.let {
                    when (it) {
                        is Result.Success -> it.data
                        else -> emptyList()
                    }
                },
            )
        } else {
            AssistantUiState(
                initialQuery = store.state().initialQuery,
                query = store.state().initialQuery,
                suggestedSearchTerms = store.state().suggestedSearchTerms.let {
                    when (it) {
                        is Result.Success -> it.data
                        else -> emptyList()
                    }
                },
            )
        }
    }

    private fun fetchSuggestedSearchTerms() {
        store.dispatch(
            AssistantAction.FetchSuggestedSearchTerms,
        )
    }

    /**
     * Decides what is sent back as history: every user message, but a system message only when it
     * carries no error, so failed replies are not replayed with the next search.
     */
    private fun isValidMessage(msg: AssistantMessage): Boolean {
        return msg is AssistantMessage.UserMessage ||
            (msg is AssistantMessage.SystemMessage && !msg.message.hasError)
    }

    /**
     * Each new results list replaces queryResults. Here queryExecuted can only turn on;
     * clearSearchResults and updateQuery can turn it off. executedQuery comes from the last
     * message, user or system. For example, [user "a", reply for "a"] gives "a", and an empty list
     * gives null.
     */
    private fun observeAssistantQueryResults() {
        store.queryResultsSubscription.statePublisher
            .map { it.searchResults }
            .distinctUntilChanged()
            .onEach { queryResults ->
                _uiState.update { currentState ->
                    currentState.copy(
                        queryResults = queryResults.toList(),
                        queryExecuted = queryResults.isNotEmpty() || currentState.queryExecuted,
                        executedQuery = queryResults.toList().lastOrNull()
                            ?.let { message ->
                                when (message) {
                                    is AssistantMessage.UserMessage -> message.message
                                    is AssistantMessage.SystemMessage -> message.message.query
                                }
                            },
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A changed initial query also overwrites the edit field, so whatever the user had typed is
     * replaced.
     */
    private fun observeInitialQuery() {
        store.initialQuerySubscription.statePublisher
            .map { it.initialQuery }
            .distinctUntilChanged()
            .onEach { initialQuery ->
                _uiState.update { currentState ->
                    currentState.copy(
                        initialQuery = initialQuery,
                        query = initialQuery,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Success replaces the terms and clears both flags. Error keeps the previous terms and sets
     * the error flag. Any other Result case is shown as loading.
     */
    private fun observeSuggestedSearchTerms() {
        store.suggestedSearchTermsSubscription.statePublisher
            .map { it.suggestedSearchTerms }
            .distinctUntilChanged()
            .onEach { result ->
                _uiState.update { currentState ->
                    when (result) {
                        is Result.Success -> currentState.copy(
                            suggestedSearchTerms = result.data,
                            isLoadingSearchTerms = false,
                            errorLoadingSearchTerms = false,
                        )

                        is Result.Error -> currentState.copy(
                            isLoadingSearchTerms = false,
                            errorLoadingSearchTerms = true,
                        )

                        else -> currentState.copy(isLoadingSearchTerms = true, errorLoadingSearchTerms = false)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Blank queries do nothing. previousMessages defaults to the current results, read at the
     * moment of the call.
     */
    fun performSearch(
        query: String,
        previousMessages: List<AssistantMessage> = uiState.value.queryResults,
        context: Context,
    ) {
        if (query.isNotBlank()) {
            // The first non-blank query becomes the initial query when none is set; the
            // initial-query observer then copies it into the edit field.
            if (store.state().initialQuery.isBlank()) {
                store.dispatch(
                    AssistantAction.LoadInitialQuery(query),
                )
            }

            // Continue the session of the first system message that did not fail
            val sessionId: String? =
                previousMessages.filterIsInstance<AssistantMessage.SystemMessage>()
                    .firstOrNull { !it.message.hasError }?.message?.sessionId

            // History is the filtered list, while the session id came from the unfiltered one.
            // Because the id lookup also skips failed replies, the two agree on which replies
            // count.
            store.dispatch(
                AssistantAction.PerformSearch(
                    query,
                    context,
                    previousMessages.filter { isValidMessage(it) },
                    sessionId,
                ),
            )

            store.analyticsDispatcher
                .dispatch(UserAction.SearchAssistant(query, Page.Experts, null))

            // Marks the search as executed right away, before any results arrive.
            _uiState.update { currentState ->
                currentState.copy(
                    queryExecuted = true,
                    executedQuery = query,
                )
            }
        }
    }

    fun clearInitialQuery() {
        store.dispatch(
            AssistantAction.LoadInitialQuery(""),
        )
    }

    fun clearSearchResults() {
        store.dispatch(
            AssistantAction.ClearSearchResults,
        )

        // Resets local state immediately, so the screen does not wait for the store's emptied
        // results to come back.
        _uiState.update { currentState ->
            currentState.copy(
                queryResults = emptyList(),
                queryExecuted = false,
                executedQuery = null,
            )
        }
    }

    fun performNewSearch(context: Context) {
        val newQuery = _uiState.value.query
        performSearchIfNewQuery(newQuery, context)
    }

    private fun performSearchIfNewQuery(newQuery: String, context: Context) {
        val currentQuery = uiState.value.queryResults.filterIsInstance<AssistantMessage.UserMessage>()
            .lastOrNull()?.message
        val previousSearchQuery = uiState.value.latestSystemMessage?.message?.query

        val hasError = uiState.value.hasError

        // Because && binds tighter than ||, hasError alone forces a rerun. Otherwise the field
        // must differ from both the last user message and the last reply's query. For example,
        // with results [user "x", reply for "x"], a field of "x" does nothing and "y" reruns.
        if ((currentQuery != newQuery) && (previousSearchQuery != newQuery) || hasError) {
            clearSearchResults()
            // This runs after clearSearchResults, whose update is synchronous, so the default
            // previousMessages is now empty. The new search therefore starts with no history and
            // no session id.
            performSearch(newQuery, context = context)
        }
    }

    /**
     * Sets queryExecuted only when the text equals the initial query. Editing away from it turns
     * the flag off, and typing it back turns it on again.
     */
    fun updateQuery(query: String) {
        _uiState.update { currentState ->
            val isInitialQuery = query == currentState.initialQuery

            currentState.copy(
                query = query,
                queryExecuted = isInitialQuery,
            )
        }
    }
}
