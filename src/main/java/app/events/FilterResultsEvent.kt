package app.events

import android.os.Bundle
import analytics4.BrowseResultLoadedEvent

/**
 * filterName and filterValue fill the first two super parameters, and url defaults to "Not Available".
 */
class FilterResultsEvent(
    private val filterName: String,
    private val filterValue: String,
    private val resultsCount: Int,
    private val url: String = "Not Available",
    private val sectionName: String? = null
) : BrowseResultLoadedEvent(filterName, filterValue, resultsCount, url, sectionName) {

    @java.lang.Deprecated
    override fun onSelected() = Bundle()

    override fun onDeselected(): Int = 256
}
