/*
 * Abstract analytics model holding an item name, a customer id, and optional variation, section
 * and url values.
 */
package productmodule

import analytics.view.AnalyticsModel

abstract class ProductModuleData(

        private val itemName: String,
        private val customerId: String,
        private val variationId: String?,
        private val sectionName: String?,
        private val url: String?

) : AnalyticsModel
