/*
 * Defines the assistant actions. The plain data actions carry values to the reducer.
 * FetchSuggestedSearchTerms and PerformSearch are ThunkActions: they call the dispatcher's
 * assistantService and then dispatch those data actions with the outcome. Both thunks dispatch an
 * early action before the service call, so the state changes while the request is still running.
 */
package com.evtetra.integratedexperience.store

import android.content.Context
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.assistant.AssistantMessage
import com.evtetra.integratedexperience.core.models.assistant.AssistantQueryResult
import com.evtetra.integratedexperience.core.store.Action
import com.evtetra.integratedexperience.core.store.Dispatcher
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.ThunkAction

sealed class AssistantAction : Action {
    data object ClearSearchResults : AssistantAction()
    /**
     * This implements ThunkAction rather than extending AssistantAction. It dispatches Loading
     * first and then whatever Result the service returns, so the stored terms pass from loading to
     * success or error.
     */
    data object FetchSuggestedSearchTerms : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            dispatcher.dispatch(LoadSuggestedSearchTerms(Result.Loading))
            val result =
                dispatcher.services.assistantService
                    .fetchSuggestedSearchTerms()
            dispatcher.dispatch(LoadSuggestedSearchTerms(result))
        }
    }

    data class LoadInitialQuery(
        val query: String
    ) : AssistantAction()

    data class LoadSearchResults(
        val results: List<AssistantMessage>
    ) : AssistantAction()

    data class LoadSuggestedSearchTerms(
        val suggestedSearchTerms: Result<List<String>>
    ) : AssistantAction()

    /**
     * The Context is used only to read the failure text resource when the search returns an error.
     */
    class PerformSearch(
        private val query: String,
        val context: Context,
        private val previousMessages: List<AssistantMessage>,
        private val sessionId: String?
    ) : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            // The user's query is dispatched before the call so it appears at once; because the
            // reducer appends, the reply later lands after it.
            dispatcher.dispatch(LoadSearchResults(listOf(AssistantMessage.UserMessage(query))))

            val result =
                dispatcher.services.assistantService.performSearch(
                    query,
                    previousMessages,
                    sessionId
                )

            // Any other result, such as Loading, dispatches nothing, which leaves only the user's
            // message added.
            when (result) {
                is Result.Success -> {
                    dispatcher.dispatch(LoadSearchResults(listOf(result.data)))
                }

                is Result.Error -> {
                    // Show the user a system message that the response failed to load.
                    dispatcher.dispatch(
                        LoadSearchResults(
                            listOf(
                                AssistantMessage.SystemMessage(AssistantQueryResult(
                                    query = query,
                                    text = context.getString(
                                        R.string.loading_assistant_response_failed
                                    ),
                                    hasError = true
                                ))
                            )
                        )
                    )
                }

                else -> {}
            }
        }
    }
}
