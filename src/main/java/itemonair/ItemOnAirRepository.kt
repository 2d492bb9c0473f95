package itemonair

import com.evtetra.model.product.iroa.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The product on air now: held in [itemOnAirState] (null until the first fetch) and fetched anew
 * on request. The live screen observes and refreshes it.
 */
interface ItemOnAirRepository {

    val itemOnAirState: StateFlow<Product?>

    suspend fun fetchItemOnAir()

    /** The product on air as it changes. */
    fun observeItemOnAir(): Flow<Product?> = itemOnAirState

    /** Fetches the product on air again and publishes it. */
    suspend fun refreshItemOnAir() = fetchItemOnAir()
}
