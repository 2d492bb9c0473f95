/*
 * Runs five search requests against the services' nextGenSearchService and reports each one's
 * progress as store actions. Each Fetch class is a ThunkAction whose execute first dispatches its
 * matching Load action holding Result.Loading. It then suspends on one service call and dispatches
 * the same Load action again with the returned Result. The Fetch classes are nested here but
 * implement ThunkAction instead of extending the sealed class, so only the five Load data classes
 * are NextGenSearchNetworkAction subtypes.
 */
package com.evtetra.nextGen.data.store

import com.evtetra.integratedexperience.core.models.search.NextGenSearchPopularData
import com.evtetra.integratedexperience.core.models.search.NextGenSearchRecentData
import com.evtetra.integratedexperience.core.models.search.NextGenSearchResultData
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.models.state.PagedProductData
import com.evtetra.integratedexperience.core.store.Action
import com.evtetra.integratedexperience.core.store.Dispatcher
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.ThunkAction

import java.util.UUID

sealed class NextGenSearchNetworkAction : Action {
    /**
     * The nullable jwtToken is passed to fetchSearchRecentData unchanged, so a null token reaches
     * the service as null.
     */
    class FetchRecentData(
        private val jwtToken: String?
    ) : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            // Dispatching Loading before the suspending call lets whatever handles LoadRecentData
            // mark the request as in flight until the second dispatch replaces it with the
            // service's outcome.
            dispatcher.dispatch(LoadRecentData(Result.Loading))

            val result =
                dispatcher
                    .services
                    .nextGenSearchService
                    .fetchSearchRecentData(jwtToken)

            dispatcher.dispatch(LoadRecentData(result))
        }
    }

    /**
     * Both counts are forwarded to fetchSearchPopularData as given; nothing here checks them for
     * zero or negative values.
     */
    class FetchPopularData(
        private val postListCount: Int,
        private val productListCount: Int,
        private val jwtToken: String?
    ) : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            dispatcher.dispatch(LoadPopularData(Result.Loading))

            val result =
                dispatcher
                    .services
                    .nextGenSearchService
                    .fetchSearchPopularData(postListCount, productListCount, jwtToken)

            dispatcher.dispatch(LoadPopularData(result))
        }
    }

    /**
     * after and first default to null and, with query, requestId and jwtToken, go to
     * searchResultData in that order; the caller supplies a requestId on each construction.
     */
    class FetchResultData(
        val query: String,
        private val after: String? = null,
        val first: Int? = null,
        val requestId: UUID,
        val jwtToken: String?
    ) : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            dispatcher.dispatch(LoadResultData(Result.Loading))

            val result =
                dispatcher
                    .services
                    .nextGenSearchService
                    .searchResultData(query, after, first, requestId, jwtToken)

            dispatcher.dispatch(LoadResultData(result))
        }
    }

    /**
     * Takes the same parameters as FetchResultData, but calls searchResultProductsData and reports
     * through LoadProductsResultData as a Result of PagedProductData.
     */
    class FetchProductsResultData(
        val query: String,
        private val after: String? = null,
        val first: Int? = null,
        val requestId: UUID,
        val jwtToken: String?
    ) : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            dispatcher.dispatch(LoadProductsResultData(Result.Loading))

            val result =
                dispatcher
                    .services
                    .nextGenSearchService
                    .searchResultProductsData(query, after, first, requestId, jwtToken)

            dispatcher.dispatch(LoadProductsResultData(result))
        }
    }

    /**
     * Same parameter shape again, routed to searchResultVideosData; its outcome arrives as a
     * Result of PagedPostData in LoadVideosResultData.
     */
    class FetchVideosResultData(
        val query: String,
        private val after: String? = null,
        val first: Int? = null,
        val requestId: UUID,
        val jwtToken: String?
    ) : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            dispatcher.dispatch(LoadVideosResultData(Result.Loading))

            val result =
                dispatcher
                    .services
                    .nextGenSearchService
                    .searchResultVideosData(query, after, first, requestId, jwtToken)

            dispatcher.dispatch(LoadVideosResultData(result))
        }
    }

    /**
     * Every Load action is dispatched twice per fetch: first with Result.Loading, then with the
     * service's result, so a handler sees both states in that order.
     */
    data class LoadRecentData(val data: Result<NextGenSearchRecentData>) : NextGenSearchNetworkAction()
    data class LoadPopularData(val data: Result<NextGenSearchPopularData>) : NextGenSearchNetworkAction()
    data class LoadProductsResultData(val data: Result<PagedProductData>) : NextGenSearchNetworkAction()
    data class LoadVideosResultData(val data: Result<PagedPostData>) : NextGenSearchNetworkAction()
    data class LoadResultData(val data: Result<NextGenSearchResultData>) : NextGenSearchNetworkAction()
}
