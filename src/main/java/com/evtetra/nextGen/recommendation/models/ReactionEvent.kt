/*
 * Pairs a post id with a reaction string and copies both into EventHub.ReactionEvent. The reaction
 * text is passed through as given.
 */
package com.evtetra.nextGen.recommendation.models

import com.evtetra.nextGen.recommendation.EventHub

data class ReactionEvent(
    val postId: String,
    val reaction: String,
) : EventHubEvent<EventHub.ReactionEvent> {
    override fun toProto(): EventHub.ReactionEvent =
        EventHub.ReactionEvent
            .newBuilder()
            .setReaction(reaction)
            .setPostId(postId)
            .build()
}
