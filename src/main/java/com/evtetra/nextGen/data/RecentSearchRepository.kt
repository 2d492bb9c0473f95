package com.evtetra.nextGen.data

import kotlinx.coroutines.flow.Flow

/**
 * A repository that provides and manages the user's recent search history feature.
 *
 * This class mediates between the UI layer and the local data source.
 */
class RecentSearchRepository(
    private val localDataSource: RecentSearchLocalDataSource
) {

    /**
     * A stream of the user's recent search queries.
     * This flow is derived from the local data source and can be collected by the UI.
     */
    val recentSearches: Flow<List<String>> = localDataSource.recentSearches

    /**
     * A stream indicating whether the "Discover" banner should be visible to the user.
     */
    val showBanner: Flow<Boolean> = localDataSource.showDiscoverBanner

    /**
     * Adds a new search query to the recent search history.
     */
    suspend fun addSearch(search: String) {
        // Handling of duplicates, ordering and list size is left to the local data source. This
        // class only passes calls through.
        localDataSource.saveSearch(search)
    }

    /**
     * Removes a specific search query from the recent search history.
     */
    suspend fun clearSearch(search: String) {
        localDataSource.clearSearch(search)
    }

    /**
     * Clears the entire list of recent searches from local storage.
     */
    suspend fun clearAll() {
        localDataSource.clearAll()
    }

    /**
     * Persists the visibility state for the discover banner as dismissed.
     */
    suspend fun dismissBanner() {
        localDataSource.dismissBanner()
    }

    /**
     * Updates the full list of recent searches in the local data source.
     */
    suspend fun updateRecentSearches(searches: List<String>) {
        // Replaces the stored list with the given one instead of merging, so callers must pass the
        // full list in display order.
        localDataSource.updateRecentSearches(searches)
    }

}
