/*
 * Wraps an autocomplete selection for analytics: the first five constructor values go straight to
 * AutocompleteEvent, and eventType, which defaults to AUTOCOMPLETE_SELECT, is what type() reports.
 */
package app.events

import android.os.Bundle
import analytics.events.AutocompleteEvent
import com.evtetra.analytics.AnalyticsEventType
import io.constructor.data.model.common.ResultGroup

class AutocompleteSelectEvent(

    private val searchTerm: String = "",
    private val originalQuery: String = "",
    private val sectionName: String = "",
    private val resultGroup: ResultGroup? = null,
    private val groupName: String? = "",
    private val eventType: AnalyticsEventType = AnalyticsEventType.AUTOCOMPLETE_SELECT

) : AutocompleteEvent(searchTerm, originalQuery, sectionName, resultGroup, groupName) {

    /**
     * Returns a new empty Bundle on each call, so none of the event's values are carried in it.
     */
    @java.lang.Deprecated
    override fun onSelected(): Bundle = Bundle()

    /**
     * Returns the fixed value 256 whatever the event holds.
     */
    override fun onDeselected(): Int = 256

    override fun type(): AnalyticsEventType = eventType
}
