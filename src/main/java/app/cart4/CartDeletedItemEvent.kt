/*
 * Builds "cart" tracking params for a deleted item and sends a list under "deleted_item_id".
 */
package app.cart4

import app.analytics3.AbstractEventTracker
import app.cart.AbstractCartRecommendationInput

class CartDeletedItemEvent : AbstractEventTracker<AbstractCartRecommendationInput> (
    eventName = "cart",
    includeViewName = true,
    includeProducts = true
){


    private fun nullMarker () = "Null"

    override fun buildParams(model: AbstractCartRecommendationInput): MutableMap<String, Any> {
        val params = super.buildParams(model)
        val size = model.cartItems.size

        // one "Null" placeholder per cart item, followed by the deleted product number
        val deletedItems = generateSequence { nullMarker() }.take(size).toMutableList()

        // This is appended only when a product number exists. With two cart items and product P1,
        // the list is [Null, Null, P1].
        model.productNumber?.let {
            deletedItems.add(it)
        }

        params.put("deleted_item_id", deletedItems)

        return params
    }
}
