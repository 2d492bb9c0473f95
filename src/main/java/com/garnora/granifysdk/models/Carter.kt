package com.garnora.granifysdk.models

/**
 * Implemented by the host app to report the cart's state and add the current product to it.
 */
interface Carter {
    fun isCartEmpty(): Boolean
    fun addCurrentProductToCart()
}
