/*
 * Returns a fixed set of EventHub access parameters at once, with no network call, so callers
 * always receive credentials.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.services.EventHubAccessNetworkService
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.nextGen.recommendation.models.EventHubAccessParams
import com.evtetra.nextGen.recommendation.models.EventHubSessionType
import java.util.Date

class PreviewEventHubAccessService : EventHubAccessNetworkService {
    /**
     * type, userId and deviceId are ignored, and the returned deviceId is the fixed one.
     * tokenExpiration is the current epoch milliseconds converted to Double, so it changes on
     * every call.
     */
    override suspend fun fetchEventHubAccessParams(
        type: EventHubSessionType,
        userId: String?,
        deviceId: String?
    ): Result<EventHubAccessParams> {
        //Preview only no need to implement
        return Result.Success(
            EventHubAccessParams(
                endpoint = "https://eventhub.com",
                deviceId = "123",
                sasToken = "sasToken",
                jwtToken = "jwtToken",
                tokenExpiration = Date().time.toDouble()
            )
        )
    }
}
