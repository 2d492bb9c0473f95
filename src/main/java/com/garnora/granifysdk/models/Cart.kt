/*
 * Builds cart snapshots from product-to-quantity maps. Quantities are summed per SKU, and each
 * item's add count is how far its SKU total rose over the totals stored by the previous snapshot.
 * Serialization keeps only the items, so a decoded cart gets a fresh timestamp and empty totals.
 */
package com.garnora.granifysdk.models

import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Cart(
    val items: List<CartedProduct>,
    @Transient val updatedAt: Date = Date(),
    @Transient val addToCartCount: Map<String, Int> = mapOf()
) {

    /**
     * Passing this cart's stored totals makes each item's add count the growth since this
     * snapshot.
     */
    fun updatedCart(
        items: Map<Product, Int>,
        timestamp: Date
    ): Cart = create(items, timestamp, addToCartCount)

    companion object {
        fun create(
            items: Map<Product, Int>,
            timestamp: Date,
            existingAddCounts: Map<String, Int> = mapOf()
        ): Cart {
            val currentAddToCartCounts = getCurrentAddToCartCounts(items)
            val deltaAddToCartCounts = subtractPreviousAddToCartCounts(currentAddToCartCounts, existingAddCounts)

            return Cart(
                items.map {
                    CartedProduct(it.key, it.value, deltaAddToCartCounts[it.key.sku] ?: 0)
                },
                timestamp,
                currentAddToCartCounts
            )
        }

        private fun getCurrentAddToCartCounts(items: Map<Product, Int>): Map<String, Int> {
            var result = mapOf<String, Int>()

            items.forEach {
                val productSku = it.key.sku
                val currentProductCount = result[productSku] ?: 0
                // Distinct Product keys sharing a SKU add up: two entries of SKU A with 2 and 3
                // give A to 5.
                result = result.plus(productSku to currentProductCount + it.value)
            }

            return result
        }

        private fun subtractPreviousAddToCartCounts(
            currentCounts: Map<String, Int>,
            previousCounts: Map<String, Int>
        ): MutableMap<String, Int> {
            val result = mutableMapOf<String, Int>()

            currentCounts.forEach {
                val delta = it.value - (previousCounts[it.key] ?: 0)
                // A drop clamps to zero: previous 4, now 1 gives 0, while previous 2, now 5 gives
                // 3.
                result[it.key] = maxOf(0, delta)
            }

            return result
        }
    }
}
