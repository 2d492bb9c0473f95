/*
 * Keeps recently seen products in an LRU cache keyed by sku and product id, and tracks a current
 * product that is set either by adding exactly one product or by a lookup through setCurrent.
 */
package com.garnora.granifysdk.state

import android.util.LruCache

import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.Product

class TrackedProducts(
    capacity: Int
) {
    private data class TrackedProductKey(
        val sku: String,
        val productId: String
    )

    private val cache: LruCache<TrackedProductKey, Product>

    private fun findProduct(sku: String, productId: String): Product? {
        val product = cache[TrackedProductKey(sku, productId)]

        if (product == null) {
            Logger.write(
                "Product with sku '${sku}' and id '${productId}' not found",
                Level.WARN
            )
        }

        return product
    }

    init {
        this.cache = LruCache(capacity)
    }

    var currentProduct: Product? = null
        private set

    fun add(products: Collection<Product>) {
        products.forEach {
            cache.put(TrackedProductKey(it.sku, it.productId), it)
        }

        // Adding two or more products leaves currentProduct unchanged; a single product becomes
        // current.
        if (products.size == 1) {
            currentProduct = products.first()
        }
    }

    fun items(): Collection<Product> {
        return cache.snapshot().values
    }

    fun setCurrent(sku: String, productId: String): Product? {
        // A missing key logs a warning and sets currentProduct to null rather than keeping the
        // previous one.
        currentProduct = findProduct(sku, productId)

        return currentProduct
    }
}
