/*
 * Marks focus on the search input, handing only the search term to SearchEvent2 and reporting
 * INPUT_FOCUS.
 */
package app.events

import android.os.Bundle
import app.search.events.SearchEvent2
import com.evtetra.analytics.AnalyticsEventType

class SearchInputFocusEvent(
    override val searchTerm: String?
) : SearchEvent2(searchTerm) {

    @java.lang.Deprecated
    override fun onSelected(): Bundle = Bundle()

    override fun onDeselected(): Int = 256

    override fun type(): AnalyticsEventType = AnalyticsEventType.INPUT_FOCUS
}
