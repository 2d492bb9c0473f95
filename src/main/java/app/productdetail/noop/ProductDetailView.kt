package app.productdetail.noop

import app.binding3.CardBinding

/**
 * A product detail screen's view of one card: binds the card, hides it, resets it and drops its
 * subscriptions.
 */
interface ProductDetailView {
    fun unsubscribe()

    fun reset()

    fun bind(binding: CardBinding)

    fun hide()
}
