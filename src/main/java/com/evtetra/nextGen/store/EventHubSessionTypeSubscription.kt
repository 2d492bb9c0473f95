/*
 * Exposes the session type of the event hub state through a StateSubscription whose transform
 * reads only that field.
 */
package com.evtetra.nextGen.store

import com.evtetra.integratedexperience.core.store.StateSubscription
import com.evtetra.nextGen.recommendation.models.EventHubSessionType

data class EventHubSessionTypeSubscription(
    override val state: EventHubState,
) : StateSubscription<EventHubState,EventHubSessionType>(
    transform = {
        it.eventHubSessionType
    }
)
