/*
 * Declares a parameterless suspending fetch returning one Product.
 */
package product.fetch

import com.evtetra.model.product.iroa.Product

interface ProductRepository {
    suspend fun fetchProduct(): Product
}
