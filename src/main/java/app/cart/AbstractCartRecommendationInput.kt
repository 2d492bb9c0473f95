package app.cart

import android.os.Bundle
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
) : AnalyticsModel {

    /** The cart trackers read the fields above; the model carries no bundle of its own. */
    override fun onSelected(): Bundle = Bundle()

    /** Posted to the cart events' provider, as the cart update model is. */
    override fun onDeselected(): Int = 32
}
