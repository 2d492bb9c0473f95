package app.events

import android.os.Bundle
import analytics4.BrowseResultClickEvent

/**
 * filterName is passed for both of the first two super parameters; filterValue is not passed on.
 */
class FilterSelectEvent(
    private val filterName: String,
    private val filterValue: String,
    private val customerId: String,
    private val resultPositionOnPage: Int,
    private val variationId: String? = null,
    private val sectionName: String? = null,
    private val resultID: String? = null
) : BrowseResultClickEvent(filterName, filterName, customerId, resultPositionOnPage, variationId, sectionName, resultID) {

    /**
     * The empty Bundle means no fields are sent through toBundle.
     */
    @java.lang.Deprecated
    override fun onSelected() = Bundle()

    override fun onDeselected(): Int = 256
}
