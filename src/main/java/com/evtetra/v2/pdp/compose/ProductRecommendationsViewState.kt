/*
 * Immutable state for product recommendations, holding a loading flag and the recommendation
 * zones, which start from RecommendationsZones.default.
 */
package com.evtetra.v2.pdp.compose

import app.product5.RecommendationsZones

data class ProductRecommendationsViewState(
    val isLoading: Boolean = false,
    val recommendations: RecommendationsZones = RecommendationsZones.default,
) {
    companion object {
        private val EMPTY = ProductRecommendationsViewState(
            isLoading = false,
            recommendations = RecommendationsZones.sample
        )
    }
}
