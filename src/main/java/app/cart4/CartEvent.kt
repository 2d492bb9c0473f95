/*
 * Tracks a plain "cart" event with the view name and products, using only the base params.
 */
package app.cart4

import app.analytics3.AbstractEventTracker
import app.cart.AbstractCartRecommendationInput

class CartEvent : AbstractEventTracker<AbstractCartRecommendationInput> (
    eventName = "cart",
    includeViewName = true,
    includeProducts = true
){

}
