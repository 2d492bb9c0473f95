/*
 * Wraps a recommendation service whose Rx results are awaited as coroutines. The carousel and cart
 * methods return their lists directly to the caller on the caller's dispatcher. The product method
 * instead runs on the IO dispatcher and publishes its result in a shared state flow.
 */
package branotix

import com.evtetra.cms.modules.modules.productcarousel.RecommendationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import app.components2.CoreComponent
import app.detail.model.StatusInfo

class ProductRecommendationsRepository(private val productRecommendationsRetriever: RecommendationService) {

    /**
     * Starts as null; within this class only fetchProductRecommendations sets it, replacing the
     * whole list.
     */
    val recommendations: MutableStateFlow<List<CoreComponent>?> = MutableStateFlow(null)


    suspend fun fetchCarouselRecommendations(carouselId: String?, userHoldUuid: Boolean?, numOfPorducts: String?): List<StatusInfo> {
                // Suspends until the service's result arrives; an error from the service is
                // rethrown here.
                return productRecommendationsRetriever.retrieveRecommendations(carouselId, userHoldUuid, numOfPorducts).await()

    }

    /**
     * Overload for cart recommendations; productId is passed through unchanged.
     */
    suspend fun fetchCarouselRecommendations(isSharedList: Boolean, productId: String): List<StatusInfo> = productRecommendationsRetriever.retrieveCartRecommendations(
        isSharedList, productId
    ).await()



    suspend fun fetchProductRecommendations(productId: String, isSharedList: Boolean, isCriteoRecommendations: Boolean) {
        withContext(Dispatchers.IO) {

            val newRecommendations =
                productRecommendationsRetriever.retrieveProductFeatureRecommendations(productId,isSharedList, isCriteoRecommendations).await()

            recommendations.update {
                newRecommendations
            }
        }
    }
}
