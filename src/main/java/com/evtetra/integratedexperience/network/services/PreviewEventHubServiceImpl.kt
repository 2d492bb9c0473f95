/*
 * Accepts EventHub metric actions and drops them, reporting success every time, so callers
 * continue exactly as if each send had worked.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.services.EventHubNetworkService
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.nextGen.recommendation.EventHub

class PreviewEventHubServiceImpl : EventHubNetworkService {
    override fun sendEventHubAction(
        url: String,
        sasToken: String,
        action: EventHub.MetricsEventBase
    ): Result<Unit> {
        //Preview only no need to implement
        return Result.Success(Unit)
    }
}
