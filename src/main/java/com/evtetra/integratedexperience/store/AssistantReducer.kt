/*
 * Pure reducer for AssistantState: each assistant data action returns a copied state with one
 * field changed, and any other action, including thunks, returns the state unchanged.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.store.Action
import com.evtetra.integratedexperience.core.store.Reducer

object AssistantReducer : Reducer<AssistantState> {
    override fun reduce(action: Action, state: AssistantState): AssistantState {
        return when(action) {
            is AssistantAction.LoadSearchResults -> {
                // The new results are added with plus, so they join the existing ones instead of
                // replacing them; in this reducer only ClearSearchResults empties them.
                state.copy(searchResults = state.searchResults + action.results)
            }
            is AssistantAction.ClearSearchResults -> {
                state.copy(searchResults = emptySet())
            }
            is AssistantAction.LoadInitialQuery -> {
                state.copy(initialQuery = action.query)
            }
            is AssistantAction.LoadSuggestedSearchTerms -> {
                state.copy(suggestedSearchTerms = action.suggestedSearchTerms)
            }
            else -> state
        }
    }
}
