/*
 * Holds the five search results that NextGenSearchReducer fills in. Each is wrapped in Result and
 * starts as Result.Pending until its load action arrives.
 */
package com.evtetra.nextGen.data.store

import com.evtetra.integratedexperience.core.models.search.NextGenSearchPopularData
import com.evtetra.integratedexperience.core.models.search.NextGenSearchRecentData
import com.evtetra.integratedexperience.core.models.search.NextGenSearchResultData
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.models.state.PagedProductData
import com.evtetra.integratedexperience.core.store.Result

/**
 * Never changed in place. The reducer builds each new state with copy, so fields it does not touch
 * carry over from the previous instance.
 */
data class NextGenSearchState(
    val popularData: Result<NextGenSearchPopularData> = Result.Pending,
    val recentData: Result<NextGenSearchRecentData> = Result.Pending,
    val resultData: Result<NextGenSearchResultData> = Result.Pending,
    val videoResultsData: Result<PagedPostData> = Result.Pending,
    val productResultsData: Result<PagedProductData> = Result.Pending,
)
