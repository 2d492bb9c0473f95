/*
 * Abstract analytics model for a click on a browse result. It holds the filter, customer, position
 * and optional result details, and always reports the browse-result-click type.
 */
package analytics4

import analytics.view.AnalyticsModel
import com.evtetra.analytics.AnalyticsEventType

abstract class BrowseResultClickEvent(
    private val filterName: String,
    private val filterValue: String,
    private val customerId: String,
    private val resultPositionOnPage: Int,
    private val variationId: String?,
    private val sectionName: String?,
    private val resultID: String?
) : AnalyticsModel {

    override fun type() = AnalyticsEventType.BROWSE_RESULT_CLICK
}
