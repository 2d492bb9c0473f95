/*
 * Base for product analytics models that holds nullable product, price and customer fields; three
 * codes stay private and are not overridable.
 */
package productmodel

import analytics.view.AnalyticsModel

abstract class AbstractAnalyticsProductModel(
		open val country: String?,
		open val sku: String?,
		private val specialPriceCode: String?,
		open val price: Double?,
		open val quantity: Int?,
		open val productName: String?,
		private val primaryClassCode: String?,
		private val currencyCode: String?,
		open val brandID: String?,
		open val guid: String?,
		open val qvcId2: String?,
		open val email: String?
) : AnalyticsModel
