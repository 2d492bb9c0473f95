/*
 * Reducer that answers each state-changing event hub action with a copy of the state in which one
 * field is replaced. Any other action returns the same state instance. This includes both thunks,
 * which implement ThunkAction rather than EventHubAction.
 */
package com.evtetra.nextGen.store

import com.evtetra.integratedexperience.core.store.Action
import com.evtetra.integratedexperience.core.store.Reducer

object EventHubReducer : Reducer<EventHubState> {

    override fun reduce(action: Action, state: EventHubState): EventHubState {
        when (action) {
            is EventHubAction.LoadEventHubAccessParams -> {
                return state.copy(accessParams = action.params)
            }
            is EventHubAction.SetEventHubSessionType -> {
                return state.copy(eventHubSessionType = action.eventHubSessionType)
            }
            is EventHubAction.SetRecommendationPreference -> {
                return state.copy(recommendationPreference = action.recommendationPreference)
            }
            else -> {
                return state
            }
        }
    }
}
