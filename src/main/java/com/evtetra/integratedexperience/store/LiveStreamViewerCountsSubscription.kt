/*
 * Exposes the per-stream presence map, keyed by stream id and filled by LoadViewerCounts, to a
 * StateSubscription.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.models.liveChat.LiveStreamPresence
import com.evtetra.integratedexperience.core.store.StateSubscription

class LiveStreamViewerCountsSubscription(
    override val state: LiveStreamState,
) : StateSubscription<LiveStreamState, Map<String, LiveStreamPresence>>(
    { state -> state.streamPresences },
)
