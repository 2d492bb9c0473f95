/*
 * Reports a SHOPPINGCART analytics event whose cart items, optional product number, categories of
 * the just-added item and recommendation item id pass unchanged to the recommendation input base
 * class.
 */
package app.analytics.events2

import app.cart.AbstractCartRecommendationInput
import app.order.analytics.ProductOrderAnalyticsModel
import com.evtetra.analytics.AnalyticsEventType
import com.evtetra.common.model.dto.cart.ItemCategory

/**
 * The base constructor takes these four values by position, so they must stay in this order.
 */
data class ShoppingCartAnalyticsModel(
    override val cartItems: List<ProductOrderAnalyticsModel>,
    override val productNumber: String?,
    override val categoriesOfJustAddedItem: List<ItemCategory>?,
    override val recommendationItemId: String?
) : AbstractCartRecommendationInput(
    cartItems,
    productNumber,
    categoriesOfJustAddedItem,
    recommendationItemId
) {

    override fun type(): AnalyticsEventType = AnalyticsEventType.SHOPPINGCART
}
