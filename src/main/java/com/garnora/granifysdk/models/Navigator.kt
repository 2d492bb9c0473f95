/*
 * Callbacks the host app implements to open a product, optionally by SKU, or the cart.
 */
package com.garnora.granifysdk.models

interface Navigator {
    fun navigateToProduct(productId: String, sku: String?)
    fun navigateToCart()
}
