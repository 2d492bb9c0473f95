/*
 * Holds the product fields that an analytics model carries. countryCode, guid, qvcId2 and
 * customerEmail are open, so subclasses can override them.
 */
package app.product

import analytics.view.AnalyticsModel

abstract class AbstractProductInfo(
    val price: Double?,
    open val countryCode: String?,
    val sku: String?,
    val brandId: String?,
    val name: String?,
    open val guid: String?,
    open val qvcId2: String?,
    open val customerEmail: String?,
    val productNumber: String?
) : AnalyticsModel
