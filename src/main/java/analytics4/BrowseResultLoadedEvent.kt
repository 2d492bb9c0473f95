/*
 * Abstract analytics model for a loaded browse result page, holding filter, count, URL and
 * optional section, and always typed as browse-result-loaded.
 */
package analytics4

import analytics.view.AnalyticsModel
import com.evtetra.analytics.AnalyticsEventType

abstract class BrowseResultLoadedEvent(
    private val filterName: String,
    private val filterValue: String,
    private val resultsCount: Int,
    private val url: String,
    private val sectionName: String?
) : AnalyticsModel {

    override fun type() = AnalyticsEventType.BROWSE_RESULT_LOADED
}
