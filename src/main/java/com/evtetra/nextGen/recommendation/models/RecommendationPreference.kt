/*
 * Two recommendation modes, EXPLORING and RECOMMENDED, with no behavior attached.
 */
package com.evtetra.nextGen.recommendation.models

enum class RecommendationPreference {
    EXPLORING,
    RECOMMENDED,
}
