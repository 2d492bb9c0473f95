/*
 * Search backend contract. The three searchResult methods take the same query, filter, limit,
 * cursor and sortBy arguments and differ only in what they return: mixed results, products only or
 * videos only. Recent search data is looked up by an optional userId.
 */
package com.evtetra.integratedexperience.core.services

import com.evtetra.integratedexperience.core.models.search.NextGenSearchPopularData
import com.evtetra.integratedexperience.core.models.search.NextGenSearchRecentData
import com.evtetra.integratedexperience.core.models.search.NextGenSearchResultData
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.models.state.PagedProductData
import com.evtetra.integratedexperience.core.store.Result

import java.util.UUID

interface NextGenSearchNetworkService {
    suspend fun searchResultData(
        query: String,
        filter: String?,
        limit: Int?,
        cursor: UUID,
        sortBy: String?,
    ): Result<NextGenSearchResultData>

    suspend fun searchResultProductsData(
        query: String,
        filter: String?,
        limit: Int?,
        cursor: UUID,
        sortBy: String?,
    ): Result<PagedProductData>

    suspend fun searchResultVideosData(
        query: String,
        filter: String?,
        limit: Int?,
        cursor: UUID,
        sortBy: String?,
    ): Result<PagedPostData>

    suspend fun fetchSearchRecentData(userId: String?): Result<NextGenSearchRecentData>
    /**
     * Unlike the cursor-based searches, popular data pages by an integer offset and limit and can
     * be narrowed by locale.
     */
    suspend fun fetchSearchPopularData(
        offset: Int,
        limit: Int,
        locale: String?,
    ): Result<NextGenSearchPopularData>
}
