/*
 * Fetches the access parameters for an event hub session of the given type. userId and token are
 * nullable, so callers can request access without them.
 */
package com.evtetra.integratedexperience.core.services

import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.nextGen.recommendation.models.EventHubAccessParams
import com.evtetra.nextGen.recommendation.models.EventHubSessionType

interface EventHubAccessNetworkService {
    // Event hubs
    suspend fun fetchEventHubAccessParams(
        sessionType:  EventHubSessionType,
        userId: String?,
        token: String?,
    ): Result<EventHubAccessParams>
}
