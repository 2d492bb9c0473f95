/*
 * Same shape as FastForwardEvent: four playback fields, converted to EventHub.RewindEvent by
 * nesting the base from toPlaybackEventProto. Changes to the base layout reach both events at
 * once.
 */
package com.evtetra.nextGen.recommendation.models

import com.evtetra.nextGen.recommendation.EventHub

data class RewindEvent(
    override val postId: String,
    override val videoId: String,
    override val startTimestamp: Float,
    override val endTimestamp: Float,
) : PlaybackEvent, EventHubEvent<EventHub.RewindEvent> {
    override fun toProto(): EventHub.RewindEvent =
        EventHub.RewindEvent.newBuilder()
            .setPlaybackEventBase(this.toPlaybackEventProto())
            .build()
}
