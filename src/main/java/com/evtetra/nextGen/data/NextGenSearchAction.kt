package com.evtetra.nextGen.data

import com.evtetra.nextGen.view.searchpage.SearchPageGuideType

/**
 * Sealed so that a when over search actions must cover these five cases.
 */
sealed class NextGenSearchAction {

    /**
     * Triggered when the user types or clears a character in the search bar.
     * @param query The current text from the search input field.
     */
    data class SearchQueryChange(val query: String) : NextGenSearchAction()

    /**
     * Triggered when the search action is explicitly confirmed.
     */
    object PerformSearch : NextGenSearchAction()

    /**
     * Triggered when the user taps a search suggestion or a recent search item.
     * @param query The string value of the item that was tapped.
     * @param guidedSearchType The guided search type of the tapped item.
     */
    data class SearchItemClick(val query: String, val guidedSearchType: SearchPageGuideType) : NextGenSearchAction()

    /**
     * Triggered when the user taps the 'X' icon on a specific item in the recent search list.
     * @param query The specific string value to remove from the recent search history.
     */
    data class RecentSearchClearClick(val query: String) : NextGenSearchAction()

    /**
     * Triggered when the user clears all recent searches.
     */
    object RecentSearchesClearAllClick : NextGenSearchAction()
}
