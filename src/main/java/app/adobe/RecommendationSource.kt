/*
 * Supplies recommended ids as a Single for an optional product and optional cart ids.
 */
package app.adobe

import io.reactivex.rxjava3.core.Single

interface RecommendationSource {
    fun fetchRecommendations(
        product: AdobeProductDto?,
        marketingName: String,
        cartIds: String?
    ): Single<List<String>>
}
