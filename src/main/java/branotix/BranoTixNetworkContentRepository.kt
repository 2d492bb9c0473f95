/*
 * Fetches retail media content for an identifier and publishes the converted result in a state
 * flow. Each fetch reads the user id from stored checkout data, the device id and the IP. It then
 * calls the API on the IO dispatcher and replaces the state value with the converter's output.
 */
package branotix

import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.network.retailmedianetwork.BranoTixNetworkApi
import app.providers.BranoTixNetworkContentConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ox.IpProvider
import app.retailcontent.ContentBo

/**
 * Repository for retail media network content.
 */
class BranoTixNetworkContentRepository(
    private val api: BranoTixNetworkApi,
    private val converter: BranoTixNetworkContentConverter,
    private val uniqueAppIdProvider: QvcAndroidUniqueAppIdProvider,
    private val checkoutBoStorage: Storage<CheckoutBO>,
    private val ipProvider: IpProvider
) {
    /**
     * Created on first access, it holds null until a fetch completes.
     */
    val contentState: MutableStateFlow<ContentBo?> by lazy(::createEmptyState)
    /**
     * Nothing is caught here, so a failing read, API call or conversion reaches the caller and
     * leaves the state unchanged.
     */
    suspend fun fetchContent(tId: String, device: String, type: String, footer: String) {
        withContext(Dispatchers.IO) {
            val updatedProducts = api.run {

                // For example, tId "home" becomes "home_API_android".
                val contentName = "${tId}_API_android"
                val userId = checkoutBoStorage.get().globalUserId
                val deviceId = uniqueAppIdProvider.getQuid()
                val userIp = ipProvider.getIp()

                fetchContent(deviceId, userId, userIp, contentName, tId, type, device, footer)
            }
            contentState.update {
                converter.convert(updatedProducts)
            }
        }
    }

    companion object {
        private fun createEmptyState() = MutableStateFlow<ContentBo?>(null)

        const val DEFAULT_LIMIT = 8
    }
}
