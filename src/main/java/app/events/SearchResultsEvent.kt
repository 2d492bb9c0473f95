package app.events

import android.os.Bundle
import app.search.events.SearchResultLoadedEvent

/**
 * customerIds may be null and is passed through unchanged.
 */
class SearchResultsEvent(
    private val searchTerm: String,
    private val resultsCount: Int,
    private val customerIds: Array<String>?
) : SearchResultLoadedEvent(searchTerm, resultsCount, customerIds) {

    @java.lang.Deprecated
    override fun toBundle(): Bundle = Bundle()

    override fun getFlags(): Int = 256
}
