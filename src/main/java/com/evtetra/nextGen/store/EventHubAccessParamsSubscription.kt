/*
 * Subscription whose transform picks the access-params result (Pending, Loading or a fetch
 * outcome) out of the event hub state.
 */
package com.evtetra.nextGen.store

import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription
import com.evtetra.nextGen.recommendation.models.EventHubAccessParams

class EventHubAccessParamsSubscription(
    override val state: EventHubState,
) : StateSubscription<EventHubState,Result<EventHubAccessParams>>(
    transform = {
        it.accessParams
    }
)
