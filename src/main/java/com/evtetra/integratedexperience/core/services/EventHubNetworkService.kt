/*
 * Sends one metrics event to an event hub URL with a SAS token, as a plain non-suspending call.
 */
package com.evtetra.integratedexperience.core.services

import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.nextGen.recommendation.EventHub

interface EventHubNetworkService {

    fun sendEventHubAction(
        url: String,
        sasToken: String,
        action: EventHub.MetricsEventBase,
    ): Result<Unit>
}
