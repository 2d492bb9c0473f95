/*
 * Turns each network load action into a copy of the search state with only that action's field
 * replaced. Every other action returns the state unchanged.
 */
package com.evtetra.nextGen.data.store

import com.evtetra.integratedexperience.core.store.Action
import com.evtetra.integratedexperience.core.store.Reducer

object NextGenSearchReducer : Reducer<NextGenSearchState> {
    override fun reduce(
        action: Action,
        state: NextGenSearchState
    ): NextGenSearchState {
        // Each branch touches one field. For example, LoadRecentData sets recentData and leaves
        // popularData and the three result fields as they were.
        return when (action) {
            is NextGenSearchNetworkAction.LoadPopularData -> state.copy(popularData = action.data)
            is NextGenSearchNetworkAction.LoadRecentData -> state.copy(recentData = action.data)
            is NextGenSearchNetworkAction.LoadResultData -> state.copy(resultData = action.data)
            is NextGenSearchNetworkAction.LoadVideosResultData -> state.copy(videoResultsData = action.data)
            is NextGenSearchNetworkAction.LoadProductsResultData -> state.copy(productResultsData = action.data)
            else -> state
        }
    }
}
