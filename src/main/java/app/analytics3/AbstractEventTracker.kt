package app.analytics3

import analytics.events.TypedEventHandler
import app.analytics9.AnalyticsLogger
import app.cart.AbstractCartRecommendationInput

/**
 * Logs one named event for each cart model it handles. What goes into the parameters is chosen
 * per event: the view name (the event's own name), the cart's products, and each product's slot
 * (its position in the cart, from 1). Subclasses add their own parameters in buildParams.
 */
abstract class AbstractEventTracker<T : AbstractCartRecommendationInput>(
    private val eventName: String,
    private val includeViewName: Boolean,
    private val includeProducts: Boolean,
    private val includeItemSlot: Boolean = false
) : TypedEventHandler<T> {

    /** A null model logs nothing. */
    override fun handle(model: T?) {
        model?.let { AnalyticsLogger.logEvent(eventName, buildParams(it)) }
    }

    open fun buildParams(model: T): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        if (includeViewName) {
            params["view_name"] = eventName
        }
        if (includeProducts || includeItemSlot) {
            params["items"] = model.cartItems.mapIndexed { index, item ->
                val entry = mutableMapOf<String, Any>(
                    "item_id" to item.productId.orEmpty(),
                    "name" to item.name.orEmpty(),
                    "price" to item.price,
                    "quantity" to item.quantity
                )
                if (includeItemSlot) {
                    entry["item_slot"] = index + 1
                }
                entry
            }
        }
        return params
    }
}
