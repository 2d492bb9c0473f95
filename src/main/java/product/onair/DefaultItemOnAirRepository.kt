/*
 * Holds the current on-air product in a state flow starting at null; fetchItemOnAir loads a
 * product on the IO dispatcher and publishes it.
 */
package product.onair

import com.evtetra.model.product.iroa.Product
import itemonair.ItemOnAirRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import product.fetch.ProductRepository

class DefaultItemOnAirRepository(
    private val productDataSource: ProductRepository
) : ItemOnAirRepository {

    /**
     * Lazy, so the flow is created on first access by a collector or a fetch.
     */
    override val itemOnAirState: MutableStateFlow<Product?> by lazy { createEmptyState() }

    private fun createEmptyState() = MutableStateFlow<Product?>(null)

    /**
     * Updates the value of [itemOnAirState] flow with the product fetched from [productDataSource].
     */
    override suspend fun fetchItemOnAir() {
        withContext(Dispatchers.IO) {
            val product = productDataSource.fetchProduct()
            // If fetchProduct throws, this line is never reached and the previous value stays.
            itemOnAirState.update { product }
        }
    }
}
