/*
 * Contract for setting a recommendation preference and session type and for sending EventHub
 * events; the star projection lets sendEventHubAction accept any EventHubEvent type argument.
 */
package com.evtetra.nextGen.recommendation

import com.evtetra.nextGen.recommendation.models.EventHubEvent
import com.evtetra.nextGen.recommendation.models.EventHubSessionType
import com.evtetra.nextGen.recommendation.models.RecommendationPreference

interface RecommendationHandler {
    fun setRecommendationPreference(recommendationPreference: RecommendationPreference)

    fun sendEventHubAction(action: EventHubEvent<*>)

    fun setSessionType(eventHubSessionType: EventHubSessionType)
}
