/*
 * Records a tap on a search result by forwarding all six constructor values, in the same order, to
 * SearchResultClickEvent.
 */
package app.events

import android.os.Bundle
import app.search.events.SearchResultClickEvent

class SearchResultSelectEvent(
    private val itemName: String = "",
    private val customerId: String = "",
    private val searchTerm: String = "",
    private val variationId: String? = null,
    private val sectionName: String? = null,
    private val resultID: String? = null
) : SearchResultClickEvent(itemName, customerId, searchTerm, variationId, sectionName, resultID) {

    /**
     * Returns a fresh, empty Bundle.
     */
    @java.lang.Deprecated
    override fun onSelected(): Bundle = Bundle()

    override fun onDeselected(): Int = 256
}
