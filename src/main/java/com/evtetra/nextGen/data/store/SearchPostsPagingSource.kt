/*
 * Feeds Paging with video search results by dispatching a fetch action to the store and waiting
 * for the reply. Each load tags its request with a fresh UUID. It then takes the first state from
 * the videos subscription that validate lets through for that id and turns its Result into a page
 * or an error. Keys are server cursors, and pages only move forward.
 */
package com.evtetra.nextGen.data.store

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.network.extensions.validate
import kotlinx.coroutines.flow.first
import java.util.UUID

class SearchPostsPagingSource(
    private val searchTerm: String,
    private val jwtToken: String?,
    private val store: NextGenSearchStore
) : PagingSource<String, Post>() {
    
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Post> {
        return try {
            // null on an initial load unless the Pager supplies a key. Later loads get the nextKey
            // of the previous page.
            val cursor = params.key
            val requestId = UUID.randomUUID()
            val limit = params.loadSize
            
            // A blank term fails the load before anything is dispatched, so no request reaches the
            // store.
            if (searchTerm.isBlank()) {
                return LoadResult.Error(IllegalArgumentException("Search term cannot be empty"))
            }
            
            store.dispatch(
                NextGenSearchNetworkAction.FetchVideosResultData(
                    after = cursor,
                    first = limit,
                    requestId = requestId,
                    jwtToken = jwtToken,
                    query = searchTerm
                )
            )
            
            // first() suspends until the filtered publisher emits, so this load waits for the
            // store to publish the fetched video data.
            val result = store.videosDataSubscription.statePublisher
                .validate({ it.videoResultsData }, requestId)
                .first()
            
            when (val videoResults = result.videoResultsData) {
                is Result.Success -> {
                    // prevKey is always null, so Paging never prepends earlier pages. A null or
                    // empty nextCursor gives nextKey null, which stops further appends.
                    LoadResult.Page(
                        data = videoResults.data.data,
                        prevKey = null,
                        nextKey = videoResults.data.nextCursor?.takeIf { it.isNotEmpty() }
                    )
                }
                is Result.Error -> {
                    LoadResult.Error(videoResults.exception)
                }
                else -> {
                    // Pending, or any state besides Success and Error, fails this load.
                    LoadResult.Error(Exception("Unexpected result state"))
                }
            }
        } catch (e: Exception) {
            // Failures from dispatch or from waiting on the publisher come back as a load error
            // instead of propagating.
            LoadResult.Error(e)
        }
    }
    
    /**
     * Refresh restarts from the nextKey of the page closest to the anchor. It is null when there
     * is no anchor or no page near it.
     */
    override fun getRefreshKey(state: PagingState<String, Post>): String? {
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.nextKey
        }
    }
}
