package productlist.analytics

import app.cms.SoldeLioGenericAnalyticsModel
import com.evtetra.analytics.CheckoutEventHandler

/**
 * Reports to the search provider which variant of the search experiment the user saw: "A" when the
 * experiment is on, else "B".
 */
class SoldeLioAnalytics(
    private val analytics: CheckoutEventHandler
) {
    fun reportVariant(isVariationA: Boolean) {
        analytics.handle(
            SoldeLioGenericAnalyticsModel(
                itemName = "SEARCH",
                customerId = "",
                variationId = if (isVariationA) "A" else "B"
            )
        )
    }
}
