/*
 * Holds the event hub store state. It starts with accessParams Pending, session type THUMBABLE and
 * preference EXPLORING, until reducer actions replace them.
 */
package com.evtetra.nextGen.store

import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.nextGen.recommendation.models.EventHubAccessParams
import com.evtetra.nextGen.recommendation.models.EventHubSessionType
import com.evtetra.nextGen.recommendation.models.RecommendationPreference

data class EventHubState(
    val accessParams: Result<EventHubAccessParams> = Result.Pending,
    val eventHubSessionType: EventHubSessionType = EventHubSessionType.THUMBABLE,
    val recommendationPreference: RecommendationPreference = RecommendationPreference.EXPLORING
)
