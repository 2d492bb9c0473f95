/*
 * Holds one watched span of a post's video and converts it to an EventHub WatchEvent, setting only
 * the playback base returned by toPlaybackEventProto.
 */
package com.evtetra.nextGen.recommendation.models

import com.evtetra.nextGen.recommendation.EventHub

data class WatchEvent(
    override val postId: String,
    override val videoId: String,
    override val startTimestamp: Float,
    override val endTimestamp: Float
) : PlaybackEvent, EventHubEvent<EventHub.WatchEvent> {

    override fun toProto(): EventHub.WatchEvent {
        return EventHub.WatchEvent.newBuilder().setPlaybackEventBase(this.toPlaybackEventProto()).build()
    }

}
