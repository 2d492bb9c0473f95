/*
 * Reports a DELETE_CART_ITEM analytics event whose cart items and optional product number pass
 * unchanged to the recommendation input base class.
 */
package app.analytics.events2

import app.cart.AbstractCartRecommendationInput
import app.order.analytics.ProductOrderAnalyticsModel
import com.evtetra.analytics.AnalyticsEventType

data class DeleteCartItemAnalyticsModel(
    override val cartItems: List<ProductOrderAnalyticsModel>,
    override val productNumber: String?
) :
    AbstractCartRecommendationInput(
        cartItems = cartItems,
        productNumber = productNumber
    ) {
    override fun type(): AnalyticsEventType =
        AnalyticsEventType.DELETE_CART_ITEM
}
