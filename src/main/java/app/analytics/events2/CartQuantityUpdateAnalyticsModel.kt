package app.analytics.events2

import app.cart.AbstractCartRecommendationInput
import app.order.analytics.ProductOrderAnalyticsModel
import com.evtetra.analytics.AnalyticsEventType

/**
 * The product number is always empty, because a quantity update has no single product.
 */
data class CartQuantityUpdateAnalyticsModel(override val items:List<ProductOrderAnalyticsModel>): AbstractCartRecommendationInput(items = items, productNumber = ""){
    override fun type(): AnalyticsEventType = AnalyticsEventType.CART_UPDATE
}
