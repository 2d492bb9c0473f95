package app.recommendation

import com.google.gson.annotations.SerializedName

/**
 * Recommended related items of one product, as the related-items service returns them: each with
 * its number, current and base price, short description, image and average rating.
 */
data class RecommendationResponse(
    @SerializedName("recommendations")
    val recommendations: List<RecommendedProduct> = emptyList()
) {
    data class RecommendedProduct(
        @SerializedName("productNumber")
        val productNumber: String? = null,
        @SerializedName("price")
        val price: Double = 0.0,
        @SerializedName("basePrice")
        val basePrice: Double = 0.0,
        @SerializedName("shortDescription")
        val shortDescription: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("rating")
        val rating: Float = 0f
    )
}
