/*
 * Holds the id of a shared video and converts it into an EventHub ShareEvent protobuf message.
 */
package com.evtetra.nextGen.recommendation.models

import com.evtetra.nextGen.recommendation.EventHub

data class ShareEvent(
    val videoId: String
) : EventHubEvent<EventHub.ShareEvent> {

    override fun toProto(): EventHub.ShareEvent {
        return EventHub.ShareEvent.newBuilder().setVideoId(videoId).build()
    }
}
