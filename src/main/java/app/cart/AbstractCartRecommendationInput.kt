package app.cart

import analytics.view.AnalyticsModel
import app.order.analytics.ProductOrderAnalyticsModel
import com.evtetra.common.model.dto.cart.ItemCategory

/**
 * All fields are open so subclasses may override them; note only categoriesOfJustAddedItem and
 * productNumber accept null.
 */
abstract class AbstractCartRecommendationInput(
        open val cartItems: List<ProductOrderAnalyticsModel> = emptyList(),
        open val productNumber: String? = null,
        open val categoriesOfJustAddedItem: List<ItemCategory>? = emptyList(),
        open val recommendationItemId: String? = null
) : AnalyticsModel
