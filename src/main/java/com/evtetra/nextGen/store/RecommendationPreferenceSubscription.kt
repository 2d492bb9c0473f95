/*
 * Exposes the recommendationPreference part of EventHubState through StateSubscription, using the
 * transform passed to its constructor.
 */
package com.evtetra.nextGen.store

import com.evtetra.integratedexperience.core.store.StateSubscription
import com.evtetra.nextGen.recommendation.models.RecommendationPreference

data class RecommendationPreferenceSubscription(
    override val state: EventHubState
) : StateSubscription<EventHubState, RecommendationPreference>(
    transform = { it.recommendationPreference }
)
