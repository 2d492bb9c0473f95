/*
 * Answers every search call with success and a freshly constructed result that keeps its default
 * values. The only argument that reaches a result is cursor, copied into requestId by the two
 * paged searches. query, filter, limit, sort, page, pageSize and locale never change what comes
 * back.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.models.search.NextGenSearchPopularData
import com.evtetra.integratedexperience.core.models.search.NextGenSearchRecentData
import com.evtetra.integratedexperience.core.models.search.NextGenSearchResultData
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.models.state.PagedProductData
import com.evtetra.integratedexperience.core.services.NextGenSearchNetworkService
import com.evtetra.integratedexperience.core.store.Result
import java.util.UUID

class PreviewNextGenService : NextGenSearchNetworkService {
    /**
     * Returns a new default NextGenSearchPopularData for any page, pageSize or locale.
     */
    override suspend fun fetchSearchPopularData(page: Int, pageSize: Int, locale: String?): Result<NextGenSearchPopularData> {
        return Result.Success(NextGenSearchPopularData())
    }

    override suspend fun fetchSearchRecentData(locale: String?): Result<NextGenSearchRecentData> {
        return Result.Success(NextGenSearchRecentData())
    }

    override suspend fun searchResultProductsData(
        query: String,
        filter: String?,
        limit: Int?,
        cursor: UUID,
        sort: String?
    ): Result<PagedProductData> {
        // Only requestId is set, taken from cursor, so the caller can pair the response with its
        // request; all product data stays at its defaults.
        return Result.Success(PagedProductData(requestId = cursor))
    }

    override suspend fun searchResultVideosData(
        query: String,
        filter: String?,
        limit: Int?,
        cursor: UUID,
        sort: String?
    ): Result<PagedPostData> {
        // Same as the product search, but with post data; only requestId is taken from the cursor.
        return Result.Success(PagedPostData(requestId = cursor))
    }

    override suspend fun searchResultData(
        query: String,
        filter: String?,
        limit: Int?,
        cursor: UUID,
        sort: String?
    ): Result<NextGenSearchResultData> {
        // Unlike the two paged searches, this result carries no requestId, so the cursor is
        // dropped as well.
        return Result.Success(NextGenSearchResultData())
    }
}
