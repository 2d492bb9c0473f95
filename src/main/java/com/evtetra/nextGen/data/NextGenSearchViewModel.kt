/*
 * Drives a search screen by sending network actions to a store and folding the store's popular,
 * recent and result publishers into one UI state flow. Popular and recent data are requested and
 * observed from init, and each observer joins its fresh data with the last successful copy of the
 * other to build the feed. Search actions save the term to the recent search repository, send
 * analytics and dispatch a result fetch, but results reach the UI only after
 * observeSearchResultData has been called. Post and product paging begins only when the current
 * query is pushed into a trigger flow, and each new query replaces the previous Pager.
 */
package com.evtetra.nextGen.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.core.models.search.NextGenSearchPopularData
import com.evtetra.integratedexperience.core.models.search.NextGenSearchRecentData
import com.evtetra.integratedexperience.core.models.search.NextGenSearchResultData
import com.evtetra.integratedexperience.core.models.search.SearchFeedData
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.nextGen.data.store.NextGenSearchNetworkAction
import com.evtetra.nextGen.data.store.NextGenSearchStore
import com.evtetra.nextGen.data.store.SearchPostsPagingSource
import com.evtetra.nextGen.data.store.SearchProductsPagingSource
import com.evtetra.nextGen.store.EventHubState
import com.evtetra.nextGen.store.EventHubStore
import com.evtetra.nextGen.view.searchpage.SearchPageGuideType
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NextGenSearchViewModel(
    private val store: NextGenSearchStore,
    private val eventHubStore: EventHubStore,
    private val recentSearchRepository: RecentSearchRepository,
    private val db: AppDatabase
) : ViewModel() {
    /**
     * Popular search data from the last successful fetch.
     */
    var popularData: NextGenSearchPopularData = NextGenSearchPopularData()
    /**
     * Recent search data from the last successful fetch.
     */
    var recentData: NextGenSearchRecentData = NextGenSearchRecentData()

    /**
     * Holds both the feed state and the search result state; every write goes through update, so
     * each observer's copy keeps the fields that other observers set.
     */
    private val _uiState: MutableStateFlow<NextGenSearchUiState> = MutableStateFlow(NextGenSearchUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Eagerly shared, so the repository is collected from construction on; readers see an empty
     * list until it emits.
     */
    val recentSearches = recentSearchRepository.recentSearches.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    /**
     * Lazily shared, so collection starts with the first subscriber and then keeps running; reads
     * true until the repository emits.
     */
    val showBanner = recentSearchRepository.showBanner.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        true
    )

    /**
     * Stays null until startVideosPaging sets a non-blank query, and filterNotNull keeps any Pager
     * from being built before then. MutableStateFlow drops equal values, so setting the same query
     * twice does not rebuild the pager.
     */
    private val _startVideosPaging = MutableStateFlow<String?>(null)
    /**
     * flatMapLatest cancels the previous query's Pager when a new query arrives, and cachedIn
     * keeps loaded pages for new collectors within viewModelScope. The JWT is read inside the
     * factory, so each new paging source picks up the token current at that moment.
     */
    val postsPagingItems: Flow<PagingData<Post>> = _startVideosPaging.filterNotNull().flatMapLatest { query ->
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 2,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = { SearchPostsPagingSource(query, getCurrentJwt(), store) }
        ).flow
    }.cachedIn(viewModelScope)

    /**
     * Works like the posts trigger, but for products.
     */
    private val _startProductsPaging = MutableStateFlow<String?>(null)
    val productsPagingItems: Flow<PagingData<Product>> = _startProductsPaging.filterNotNull().flatMapLatest { query ->
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 2,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = { SearchProductsPagingSource(query, getCurrentJwt(), store) }
        ).flow
    }.cachedIn(viewModelScope)

    /**
     * Stays set after a call to observeSearchResultData so that later calls can tell whether a
     * collector is still running.
     */
    private var searchResultObservationJob: Job? = null

    /**
     * Properties and init blocks run in declaration order, so postDao and productDao below are
     * still unassigned here; the calls in this block do not touch them.
     */
    init {
        fetchPopularData()
        fetchRecentData()
        observePopularData()
        observeRecentData()
    }

    private val postDao = db.postDao()
    private val productDao = db.productDao()

    private fun fetchPopularData() {
        val currentJwt = getCurrentJwt()
        // The token is null whenever access params are not loaded, and it is passed on as null.
        store.dispatch(NextGenSearchNetworkAction.FetchPopularData(20, 20, currentJwt))
    }

    private fun fetchRecentData() {
        store.dispatch(NextGenSearchNetworkAction.FetchRecentData(getCurrentJwt()))
    }

    /**
     * Yields the token only when accessParams is Result.Success, and null for any other result.
     * The cast throws if the hub store's state is not an EventHubState.
     */
    private fun getCurrentJwt(): String? {
        val eventHubState = eventHubStore.state() as EventHubState
        val accessParams = eventHubState.accessParams

        return if (accessParams is Result.Success) {
            accessParams.data.jwtToken
        } else null
    }

    private fun observePopularData() {
        store.popularDataSubscription.statePublisher
            .map { it.popularData }
            .cancellable()
            .onEach { popularData ->
                when (popularData) {
                    is Result.Success -> {
                        // Kept so that observeRecentData can build the feed from the latest
                        // popular data.
                        this.popularData = popularData.data
                        // An empty recentSearches list from the server wipes every locally stored
                        // recent search.
                        if (popularData.data.recentSearches.isEmpty()) {
                            recentSearchRepository.clearAll()
                        }
                        // Uses the last successful recentData; before any recent data arrives,
                        // these fields come from the default NextGenSearchRecentData.
                        val searchFeedData = SearchFeedData(
                            popularData.data.popularSearches,
                            recentData.recentViewedVideos,
                            recentData.recentViewedProducts,
                            popularData.data.trendingVideos,
                            popularData.data.trendingProducts
                        )
                        _uiState.update {
                            it.copy(
                                searchFeedState = ResultState.Success(
                                    searchFeedData
                                )
                            )
                        }
                    }

                    is com.evtetra.integratedexperience.core.store.Result.Error -> {
                        // A null exception message becomes "Unknown error".
                        _uiState.update {
                            it.copy(searchFeedState = ResultState.Error(popularData.exception.message ?: "Unknown error"))
                        }
                    }

                    is com.evtetra.integratedexperience.core.store.Result.Loading -> {
                        _uiState.update {
                            it.copy(searchFeedState = ResultState.Loading)
                        }
                    }
                    // Pending leaves the feed state unchanged.
                    Result.Pending -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeRecentData() {
        store.recentDataSubscription.statePublisher
            .map { it.recentData }
            .cancellable()
            .onEach { recentData ->
                if (recentData is Result.Success) {
                    this.recentData = recentData.data
                    // The lambda parameter shadows only recentData, so popularData here is still
                    // the property holding the last successful popular fetch.
                    val searchFeedData = SearchFeedData(
                        popularData.popularSearches,
                        recentData.data.recentViewedVideos,
                        recentData.data.recentViewedProducts,
                        this.popularData.trendingVideos,
                        this.popularData.trendingProducts
                    )
                    _uiState.update {
                        it.copy(
                            searchFeedState = ResultState.Success(
                                searchFeedData
                            )
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Each search gets a fresh random id. Results are not returned here but arrive later through
     * resultDataSubscription.
     */
    private fun performSearch(searchTerm: String) {
        val searchId = UUID.randomUUID()
        val currentJwt = getCurrentJwt()
        store.dispatch(
            NextGenSearchNetworkAction.FetchResultData(
                searchTerm,
                null,
                10,
                searchId,
                currentJwt
            )
        )
    }

    /**
     * The launch is tied to viewModelScope, so it is cancelled if the ViewModel is cleared first.
     */
    fun dismissBanner() {
        viewModelScope.launch {
            recentSearchRepository.dismissBanner()
        }
    }

    fun handleAction(action: NextGenSearchAction) {
        when (action) {
            is NextGenSearchAction.SearchQueryChange -> {
                _uiState.update {
                    // Trimmed on every change, so " shoes " is stored as "shoes".
                    it.copy(searchQuery = action.query.trim())
                }
            }

            is NextGenSearchAction.PerformSearch -> {
                // Reads the stored query at this moment. Unlike SearchItemClick, there is no blank
                // check, so a blank query is saved, logged and searched as it is.
                val query = uiState.value.searchQuery
                viewModelScope.launch {
                    // Runs concurrently, so the search below is dispatched without waiting for the
                    // save.
                    recentSearchRepository.addSearch(query)
                }

                store.analyticsDispatcher.dispatch(
                    UserAction.NextGenSearchInitiate(
                        query,
                        Page.NextGenSearchResults,
                        null
                    )
                )
                performSearch(query)
            }

            is NextGenSearchAction.RecentSearchClearClick -> {
                viewModelScope.launch {
                    recentSearchRepository.clearSearch(action.query)
                }
            }

            is NextGenSearchAction.RecentSearchesClearAllClick -> {
                viewModelScope.launch {
                    recentSearchRepository.clearAll()
                }
            }

            is NextGenSearchAction.SearchItemClick -> {
                // Exhaustive over the enum, so any new guide type needs a label here before this
                // compiles.
                val clickLabel = when (action.guidedSearchType) {
                    SearchPageGuideType.RECENT_SEARCHES -> "Recent Search"
                    SearchPageGuideType.POPULAR_SEARCHES -> "Popular Search"
                    SearchPageGuideType.AUTO_SUGGESTIONS -> "Guided Search"
                }
                // A blank clicked term is ignored entirely, with no analytics, no state change and
                // no search. The term is used untrimmed, unlike typed input.
                action.query.takeIf { it.isNotBlank() }?.let {
                    store.analyticsDispatcher.dispatch(
                        UserAction.NextGenGuidedSearchTermClicked(
                            it,
                            Page.NextGenSearchResults,
                            null,
                            clickLabel
                        )
                    )
                    // Puts the clicked term in the query state so that later paging calls use it.
                    _uiState.update { state -> state.copy(searchQuery = it) }
                    viewModelScope.launch {
                        recentSearchRepository.addSearch(it)
                    }
                    performSearch(it)
                }
            }
        }
    }

    fun observeSearchResultData() {
        // Returns early only while the current collector is active; after it is cancelled or has
        // ended, a new call subscribes again.
        if (searchResultObservationJob?.isActive == true) return
        searchResultObservationJob = store.resultDataSubscription.statePublisher
            .mapNotNull { it.resultData }
            .cancellable()
            .onEach { resultData ->
                when (resultData) {
                    is Result.Loading -> {
                        _uiState.update { it.copy(searchResultState = ResultState.Loading) }
                    }
                    is Result.Success -> {
                        val searchResultData = resultData.data
                        val state = ResultState.Success(
                            NextGenSearchResultData(
                                videos = searchResultData.videos,
                                products = searchResultData.products
                            )
                        )
                        _uiState.update { it.copy(searchResultState = state) }
                    }
                    is Result.Error -> {
                        _uiState.update {
                            it.copy(
                                searchResultState = ResultState.Error(
                                    resultData.exception.message ?: "Unknown error"
                                )
                            )
                        }
                    }
                    Result.Pending -> Unit
                }
            }
            .catch { throwable ->
                _uiState.update {
                    it.copy(searchResultState = ResultState.Error(throwable.message ?: "Upstream error"))
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled on clear anyway, so this also stops the collector.
        searchResultObservationJob?.cancel()
    }

    fun startProductsPaging() {
        // A blank query is ignored and leaves any pager from an earlier query running.
        val query = uiState.value.searchQuery
        if (query.isNotBlank()) {
            _startProductsPaging.value = query
        }
    }

    /**
     * Same rule as for products: a blank query is ignored and the previous video pager stays in
     * place.
     */
    fun startVideosPaging() {
        val query = uiState.value.searchQuery
        if (query.isNotBlank()) {
            _startVideosPaging.value = query
        }
    }

}
