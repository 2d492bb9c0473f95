package app.productdetail

import app.recommendation.RecommendationResponse
import io.reactivex.rxjava3.core.Single

/**
 * Source of the recommended related items of a product, looked up by its (upper-case) number.
 */
interface RelatedItemsRepository {
    fun loadRelatedItems(productNumber: String): Single<RecommendationResponse>
}
