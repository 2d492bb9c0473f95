/*
 * Wraps a post id and converts it into an EventHub.CommentEvent message.
 */
package com.evtetra.nextGen.recommendation.models

import com.evtetra.nextGen.recommendation.EventHub

data class CommentEvent(val postId: String) : EventHubEvent<EventHub.CommentEvent> {
    override fun toProto(): EventHub.CommentEvent =
        EventHub.CommentEvent.newBuilder()
            .setPostId(postId)
            .build()
}
