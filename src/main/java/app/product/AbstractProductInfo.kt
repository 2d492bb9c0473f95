package app.product

import analytics.view.AnalyticsModel

/**
 * Nullable product fields shared by analytics models; any of them may be absent.
 */
abstract class AbstractProductInfo(
    val price: Double?,
    val countryCode: String?,
    val sku: String?,
    val brandId: String?,
    val name: String?,
    val guid: String?,
    val qvcId2: String?,
    val customerEmail: String?,
    val productNumber: String?
) : AnalyticsModel
