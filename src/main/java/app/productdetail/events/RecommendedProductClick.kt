/*
 * Product event that carries the clicked item and its index, plus three recommendation zone
 * fields: recZoneMboxName, recZoneId and recZoneTitle.
 */
package app.productdetail.events

import app.product5.NumberOption
import app.product5.ProductItemModel

data class RecommendedProductClick(
    val item: ProductItemModel,
    val itemIndex: Int,
    val recZoneMboxName: String,
    val recZoneId: NumberOption,
    val recZoneTitle: String
): ProductEvent()
