/*
 * Strategy that computes an optional label from a product and a visibility flag.
 */
package app.productoptions

import app.product2.ProductModel

interface QuantityBindStrategy {
    fun resolveLabel(productModel: ProductModel, showLabel: Boolean): String?
}
