/*
 * Describes a finished search, overriding every SearchEvent2 property with nullable constructor
 * values and reporting SEARCH_COMPLETE from type().
 */
package app.events

import android.os.Bundle
import app.search.events.SearchEvent2
import com.evtetra.analytics.AnalyticsEventType

/**
 * The super constructor receives searchType before categoryId, the reverse of their order here.
 */
class SearchCompleteEvent(
    override val searchTerm: String? = null,
    override val results: Int? = null,
    override val guid: String? = null,
    override val qvcId2: String? = null,
    override val customerEmail: String? = null,
    override val refinementId: String? = null,
    override val categoryId: String? = null,
    override val searchType: String? = null
) : SearchEvent2(searchTerm, results, guid, qvcId2, customerEmail, refinementId, searchType, categoryId) {

    @java.lang.Deprecated
    override fun onSelected(): Bundle = Bundle()

    /**
     * Returns 68, not the 256 used by the other events.
     */
    override fun onDeselected(): Int = 68

    override fun type(): AnalyticsEventType = AnalyticsEventType.SEARCH_COMPLETE
}
