/*
 * Reports a click on a filter result as a BrowseResultClickEvent, passing every constructor value
 * through in order and overriding only the two callbacks with fixed results.
 */
package app.events

import android.os.Bundle
import analytics4.BrowseResultClickEvent

/**
 * filterName and filterValue are passed as the first two super parameters.
 */
class FilterSelectEvent(
    private val filterName: String,
    private val filterValue: String,
    private val customerId: String,
    private val resultPositionOnPage: Int,
    private val variationId: String? = null,
    private val sectionName: String? = null,
    private val resultID: String? = null
) : BrowseResultClickEvent(filterName, filterValue, customerId, resultPositionOnPage, variationId, sectionName, resultID) {

    /**
     * Returns a new empty Bundle on each call.
     */
    @java.lang.Deprecated
    override fun onSelected() = Bundle()

    /**
     * Fixed at 256, like most event classes here.
     */
    override fun onDeselected(): Int = 256
}
