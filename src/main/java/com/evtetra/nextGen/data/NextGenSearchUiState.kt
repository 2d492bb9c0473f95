package com.evtetra.nextGen.data

import com.evtetra.integratedexperience.core.models.search.NextGenSearchResultData
import com.evtetra.integratedexperience.core.models.search.SearchFeedData

/**
 * Represents the complete UI state for the Search screen.
 *
 * Feed and result data are wrapped in [ResultState]; both start as [ResultState.Loading].
 */
data class NextGenSearchUiState(
    val searchQuery: String = "",

    val searchFeedState: ResultState<SearchFeedData> = ResultState.Loading,

    val searchResultState: ResultState<NextGenSearchResultData> = ResultState.Loading
)
