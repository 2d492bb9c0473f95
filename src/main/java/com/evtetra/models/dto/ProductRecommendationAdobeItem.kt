package com.evtetra.models.dto

import com.google.gson.annotations.SerializedName

/**
 * A product recommendations offer from Adobe Target: the recommended products, each by its id.
 */
data class ProductRecommendationAdobeItem(
    @SerializedName("recommendations")
    val recommendations: List<Recommendation> = emptyList()
) {
    data class Recommendation(
        @SerializedName("id")
        val id: String = ""
    )
}
