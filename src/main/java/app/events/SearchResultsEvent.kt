/*
 * Records loaded search results, passing the term, count and nullable customer id array to
 * SearchResultLoadedEvent.
 */
package app.events

import android.os.Bundle
import app.search.events.SearchResultLoadedEvent

class SearchResultsEvent(
    private val searchTerm: String,
    private val resultsCount: Int,
    private val customerIds: Array<String>?
) : SearchResultLoadedEvent(searchTerm, resultsCount, customerIds) {

    @java.lang.Deprecated
    override fun onSelected(): Bundle = Bundle()

    override fun onDeselected(): Int = 256
}
