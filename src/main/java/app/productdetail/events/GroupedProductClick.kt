package app.productdetail.events

import app.product5.GroupProduct

/**
 * A product of the group was tapped; its product detail page opens.
 */
data class GroupedProductClick(val product: GroupProduct) : ProductEvent()
