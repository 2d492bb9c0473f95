/*
 * Fetches product recommendations for a list of ids as one summary request.
 */
package app.recommendations

import com.evtetra.api.RecommendationsApi
import com.evtetra.models.dto.RecommendationItemsResponse
import io.reactivex.rxjava3.core.Single

class ProductRecommendationsRepository(
    private val productApi: RecommendationsApi
) {
    private val summaryType = "summary"

    /**
     * The ids are sent as a single comma-separated string, so ["a", "b"] becomes "a,b".
     */
    fun fetchRecommendations(idList: List<String>): Single<RecommendationItemsResponse> =
        productApi.productRecommendations(
            idList.joinToString(separator = ","),
            summaryType
        )
}
