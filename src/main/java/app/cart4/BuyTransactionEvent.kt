/*
 * Tracks a "buy" event for a cart order, including the item slot but not the view name or
 * products.
 */
package app.cart4

import app.analytics3.AbstractEventTracker
import app.order.analytics.CartOrder

class BuyTransactionEvent : AbstractEventTracker<CartOrder>(
    "buy",
    includeViewName = false,
    includeProducts = false,
    includeItemSlot = true
) {

    /**
     * Starts from the base tracker's params and adds two order fields, each converted to a string.
     */
    override fun buildParams(model: CartOrder): MutableMap<String, Any> {
        val params = super.buildParams(model)

        params["transactionId"] = model.currencyCode.toString()
        params["trans_id"] = model.trackingNumber.toString()

        return params
    }

}
