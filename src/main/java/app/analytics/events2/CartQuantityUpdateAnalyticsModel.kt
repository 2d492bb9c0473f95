/*
 * Wraps a list of cart items as a CART_UPDATE analytics event, passing an empty string as the
 * product number to the recommendation input base class.
 */
package app.analytics.events2

import app.cart.AbstractCartRecommendationInput
import app.order.analytics.ProductOrderAnalyticsModel
import com.evtetra.analytics.AnalyticsEventType

data class CartQuantityUpdateAnalyticsModel(override val cartItems:List<ProductOrderAnalyticsModel>): AbstractCartRecommendationInput(cartItems = cartItems, productNumber = ""){
    override fun type(): AnalyticsEventType = AnalyticsEventType.CART_UPDATE
}
