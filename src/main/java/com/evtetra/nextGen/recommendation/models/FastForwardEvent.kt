/*
 * Carries post and video ids plus start and end timestamps. Converts to EventHub.FastForwardEvent
 * by nesting the PlaybackEventBase built from those four fields.
 */
package com.evtetra.nextGen.recommendation.models

import com.evtetra.nextGen.recommendation.EventHub

data class FastForwardEvent(
    override val postId: String,
    override val videoId: String,
    override val startTimestamp: Float,
    override val endTimestamp: Float,
) : PlaybackEvent, EventHubEvent<EventHub.FastForwardEvent> {
    /**
     * Delegates to toPlaybackEventProto, so this event and RewindEvent share one base layout.
     */
    override fun toProto(): EventHub.FastForwardEvent =
        EventHub.FastForwardEvent.newBuilder()
            .setPlaybackEventBase(this.toPlaybackEventProto())
            .build()
}
