/*
 * Applies tracked cart items to the shopper under the state accessor, then adds a cart mutation
 * built from the context state to the match request mutator.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.models.Cart
import com.garnora.granifysdk.models.Product
import com.garnora.granifysdk.requests.matching.match.mutations.CartMutation
import com.garnora.granifysdk.state.State
import java.util.Date

internal class TrackCartRunSynced(
    private val items: Map<Product, Int>,
    private val timestamp: Date,
    private val context: ActivatedSDKContext
) : (State.Accessor) -> Unit {
    override fun invoke(accessor: State.Accessor) {
        val shopper = accessor.shopper
        // An existing cart is updated with the items and timestamp; with no cart yet, a new one is
        // created from them.
        val updatedCart =
            shopper.cart?.updatedCart(items, timestamp) ?: Cart.create(items, timestamp)
        shopper.cart = updatedCart
        context.matchRequestMutator.addMutation(
            CartMutation(context.state)
        )
    }
}
