/*
 * Exposes the state's current stream to a StateSubscription by selecting LiveStreamState.stream.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.StateSubscription

class LiveStreamSubscription(
    override val state: LiveStreamState,
) : StateSubscription<LiveStreamState, Result<LiveStream?>>(
    { state -> state.stream },
)
