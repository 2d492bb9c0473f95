package app.adobe

import iu0.q_2

interface RecommendationSource {
    /**
     * A null product or empty cartIds simply leaves those parameters out of the request.
     */
    fun fetchRecommendations(
        product: AdobeProductDto?,
        marketingName: String,
        cartIds: String?
    ): q_2<List<String>>
}
