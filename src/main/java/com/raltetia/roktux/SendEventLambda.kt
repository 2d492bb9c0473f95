/*
 * Forwards each OfferEvent from the renderer to the view model's setEvent.
 */
package com.raltetia.roktux

import layout.LayoutViewModel
import app.cart.ui.OfferEvent

internal class SendEventLambda(val viewModel: LayoutViewModel) : (OfferEvent) -> Unit {
    override fun invoke(it: OfferEvent) {
        viewModel.setEvent(it)
    }
}
