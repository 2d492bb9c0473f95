/*
 * Fetches sponsored products for a carousel layout and publishes the converted result in a state
 * flow. Each fetch reads the user id from stored checkout data, the device id and the IP. It calls
 * the API on the IO dispatcher, converts the response and replaces the state value. Failures are
 * logged rather than thrown, so callers cannot tell from this method whether a fetch succeeded.
 */
package branotix

import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.network.retailmedianetwork.BranoTixNetworkApi
import hu.CarouselLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.product.convert.BranoTixConverter
import ox.IpProvider
import logging.Logger2
import retailmedianetwork.BranoTixNetworkResult as ProductsBo

/**
 * Repository for retail media network products.
 */
internal class BranoTixNetworkProductsRepository(
    private val api: BranoTixNetworkApi,
    private val converter: BranoTixConverter,
    private val checkoutBoStorage: Storage<CheckoutBO>,
    private val uniqueAppIdProvider: QvcAndroidUniqueAppIdProvider,
    private val ipProvider: IpProvider
) {
    /**
     * Created on first access, it holds null until a fetch succeeds and keeps the last good result
     * after a failure.
     */
    val productsState: MutableStateFlow<ProductsBo?> by lazy(::createEmptyState)

    suspend fun fetchProducts(criteoParameter: CarouselLayout, tId: String, device: String, footer: String) {
        withContext(Dispatchers.IO) {
            try {

                val updatedProducts = api.run {

                    val contentName = "${tId}_API_android"
                    // Shadows the layout parameter with its value, which is what the API receives.
                    val criteoParameter = criteoParameter.value
                    val userId = checkoutBoStorage.get().globalUserId
                    val deviceId = uniqueAppIdProvider.getQuid()
                    val userIp = ipProvider.getIp()

                    fetchProducts(deviceId, userId, userIp, contentName, tId, criteoParameter, device, footer)
                }.let(converter::convert)
                productsState.update {
                    updatedProducts
                }

            } catch (e: Exception) {
                Logger2.error(e, "Criteo products fetch failed")
            }
        }
    }

    companion object {
        private fun createEmptyState() = MutableStateFlow<ProductsBo?>(null)

        const val DEFAULT_LIMIT = 8
    }
}
