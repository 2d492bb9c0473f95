package app.cart

import io.reactivex.rxjava3.core.Completable

/**
 * Readies the cart for checkout: [prepareCart] before the checkout screens load it, [getCart] to
 * load it before an express checkout link is made, and [reserveInventory] to hold the items' stock
 * before an express payment starts.
 */
interface CartManager {

    fun prepareCart(): Completable

    fun getCart(): Completable

    fun reserveInventory(): Completable
}
