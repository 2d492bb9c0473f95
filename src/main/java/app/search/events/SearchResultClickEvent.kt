/*
 * Base analytics model for a search result click, with the type fixed as SEARCH_RESULT_CLICK. The
 * item, customer and term are required, and the rest may be null.
 */
package app.search.events

import analytics.view.AnalyticsModel
import com.evtetra.analytics.AnalyticsEventType

abstract class SearchResultClickEvent constructor(
    private val itemName: String,
    private val customerId: String,
    private val searchTerm: String,
    private val variationId: String?,
    private val sectionName: String?,
    private val resultID: String?
) : AnalyticsModel {
    override fun type(): AnalyticsEventType = AnalyticsEventType.SEARCH_RESULT_CLICK
}
