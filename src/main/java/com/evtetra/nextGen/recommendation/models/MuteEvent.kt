/*
 * Records whether a video is muted at a Long timestamp and copies these three fields into
 * EventHub.MuteEvent; it has no post id.
 */
package com.evtetra.nextGen.recommendation.models

import com.evtetra.nextGen.recommendation.EventHub

data class MuteEvent(
    val videoId: String,
    val timestamp: Long,
    val isMuted: Boolean,
) : EventHubEvent<EventHub.MuteEvent> {
    override fun toProto(): EventHub.MuteEvent =
        EventHub.MuteEvent
            .newBuilder()
            .setMuted(isMuted)
            .setVideoId(videoId)
            .setTimestamp(timestamp)
            .build()
}
