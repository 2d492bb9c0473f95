/*
 * Base analytics model for loaded search results, with the type fixed as SEARCH_RESULT_LOADED. It
 * keeps the term, the count and optional customer ids.
 */
package app.search.events

import analytics.view.AnalyticsModel
import com.evtetra.analytics.AnalyticsEventType

abstract class SearchResultLoadedEvent constructor(
    private val searchTerm: String,
    private val resultsCount: Int,
    private val customerIds: Array<String>?
) : AnalyticsModel {
    override fun type(): AnalyticsEventType = AnalyticsEventType.SEARCH_RESULT_LOADED
}
