package app.recommendations

import com.evtetra.api.RecommendationsApi
import com.evtetra.models.dto.RecommendationItemsResponse
import iu0.q_2

class ProductRecommendationsRepository(
    private val productApi: RecommendationsApi
) {
    /**
     * Fixed value passed as the second argument on every request.
     */
    private val summaryType = "summary"

    /**
     * Ids are sent as one comma-joined string, e.g. ["a","b"] becomes "a,b"; an empty list sends
     * an empty string.
     */
    fun fetchRecommendations(idList: List<String>): q_2<RecommendationItemsResponse> =
        productApi.productRecommendations(
            idList.joinToString(separator = ","),
            summaryType
        )
}
