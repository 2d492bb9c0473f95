/*
 * Defines a purchase conversion event that passes all its constructor values unchanged to
 * ConversionAnalyticsEvent, imported here as AnalyticsEvent. It returns 256 from onDeselected and
 * an empty Bundle from onSelected.
 */
package analytics.view

import android.os.Bundle
import analytics6.ConversionAnalyticsEvent as AnalyticsEvent

class ProductPurchaseEvent(
    private val itemName: String,
    private val customerId: String,
    private val revenue: Double?,
    private val variationId: String?,
    private val sectionName: String?,
    private val searchTerm: String?,
    private val conversionType: String?
) : AnalyticsEvent(
    itemName, customerId, revenue, variationId, sectionName,
    searchTerm, conversionType
) {
    override fun onDeselected(): Int = 256

    override fun onSelected(): Bundle {
        return Bundle()
    }

    companion object
}
