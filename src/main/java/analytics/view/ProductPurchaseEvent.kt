package analytics.view

import android.os.Bundle
import events.AnalyticsEvent

/**
 * Carries its values only into the AnalyticsEvent constructor; the bundle it produces is always
 * empty, so nothing from these fields reaches it here.
 */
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
    override val flags: Int
        get() = 256

    override fun toBundle(): Bundle {
        return Bundle()
    }

    companion object
}
