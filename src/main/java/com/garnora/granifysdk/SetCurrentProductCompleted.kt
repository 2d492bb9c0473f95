/*
 * Returns the completion message with both ids. For example, sku "A1" and product id "7" give
 * "Completed: setCurrentProduct (sku: A1, product id: 7)".
 */
package com.garnora.granifysdk

internal class SetCurrentProductCompleted(
    private val sdk: SDK,
    private val sku: String,
    private val productId: String,
) : () -> String {
    override fun invoke(): String {
        return "Completed: " + SDK::setCurrentProduct.name + " (sku: $sku, product id: $productId)"
    }
}
