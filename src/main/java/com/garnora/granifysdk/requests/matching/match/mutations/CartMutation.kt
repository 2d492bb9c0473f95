/*
 * Captures the shopper's cart from shared State once, under runSynced, when the mutation is built,
 * then copies that snapshot into a match request's cart contents and site state data.
 */
package com.garnora.granifysdk.requests.matching.match.mutations

import com.garnora.granifysdk.models.Cart
import com.garnora.granifysdk.models.CartItemInfo
import com.garnora.granifysdk.mutators.ModelMutation
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel
import com.garnora.granifysdk.state.State
import java.util.Date

internal class CartMutation(val state: State) : ModelMutation<MatchRequestModel> {
    lateinit var cart: Cart

    init {
        state.runSynced {
            // When the shopper has no cart, an empty one stamped with the current time is used, so
            // mutate never works on null.
            cart = it.shopper.cart ?: Cart.create(mapOf(), Date())
        }
    }

    override fun mutate(model: MatchRequestModel) {
        model.cartContents = cart
        model.withSiteStateData {
            it.cartItemInfo = CartItemInfo(
                cart.items.map { product -> product.product },
            )
        }
    }
}
