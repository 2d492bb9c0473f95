/*
 * Loads pages of product search results for Paging by dispatching a fetch action to the store,
 * then suspending until the store publishes a state tied to that fetch. The key is a cursor
 * string, and a null key means the first page. Each load makes a new request id, sends it with the
 * query, cursor, load size and token, and waits on productsDataSubscription for the first matching
 * state. Its productResultsData becomes a Page or an Error, and any thrown exception also becomes
 * an Error.
 */
package com.evtetra.nextGen.data.store

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.network.extensions.validate

import java.util.UUID

import kotlinx.coroutines.flow.first

class SearchProductsPagingSource(
    private val searchTerm: String,
    private val jwtToken: String?,
    private val store: NextGenSearchStore
) : PagingSource<String, Product>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Product> {
        // Null on the first load, so the fetch is sent with after = null.
        val currentKey = params.key
        try {

            // A new id on every call lets the wait below pick out the state produced for this load
            // rather than one from another load.
            val requestId = UUID.randomUUID()

            // A blank term such as "   " fails here before anything is dispatched.
            if(searchTerm.isBlank()){
                return LoadResult.Error(IllegalArgumentException("Search term cannot be empty"))
            }

            store.dispatch(
                action = NextGenSearchNetworkAction.FetchProductsResultData(
                    query = searchTerm,
                    after = currentKey,
                    requestId = requestId,
                    first = params.loadSize,
                    jwtToken = jwtToken
                )
            )

            // Waits for the first state that answers this request
            val state: NextGenSearchState = store.productsDataSubscription
                .statePublisher
                .validate(NextGenSearchState::productResultsData, requestId)
                .first()

            return when (val data = state.productResultsData) {
                is Result.Success -> {
                    // prevKey is always null, so paging only runs forward; nextKey is null when
                    // the cursor is null or empty (for example "" has length 0), which ends the
                    // list.
                    LoadResult.Page(
                        data = data.data.data,
                        prevKey = null,
                        nextKey = data.data.nextCursor.takeIf { (it?.length ?: 0) > 0 }
                    )
                }

                is Result.Error -> {
                    LoadResult.Error(data.exception)
                }

                else -> {
                    // Any Result subtype other than Success or Error is reported as a failure.
                    LoadResult.Error(Exception("Unexpected result state"))
                }
            }
        } catch (e: Exception) {
            // Failures from dispatching or waiting reach Paging as an Error result instead of
            // propagating.
            return LoadResult.Error(e)
        }
    }

    /**
     * Uses the nextKey of the page nearest the anchor; with no anchor it returns null, so the
     * refresh loads from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Product>): String? {
        return state.anchorPosition
            ?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.nextKey
            }
    }
}
