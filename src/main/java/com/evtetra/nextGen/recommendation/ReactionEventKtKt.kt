/*
 * reactionEvent builds a ReactionEvent from an empty builder, and copy rebuilds one from the
 * receiver's builder; both apply the caller's block through ReactionEventKt.Dsl.
 */
package com.evtetra.nextGen.recommendation

@kotlin.jvm.JvmName("-initializereactionEvent")
inline fun reactionEvent(block: com.evtetra.nextGen.recommendation.ReactionEventKt.Dsl.() -> kotlin.Unit): com.evtetra.nextGen.recommendation.EventHub.ReactionEvent =
        com.evtetra.nextGen.recommendation.ReactionEventKt.Dsl._create(com.evtetra.nextGen.recommendation.EventHub.ReactionEvent.newBuilder()).apply { block() }._build()

/**
 * The receiver is not modified; a new ReactionEvent is returned.
 */
inline fun com.evtetra.nextGen.recommendation.EventHub.ReactionEvent.copy(block: com.evtetra.nextGen.recommendation.ReactionEventKt.Dsl.() -> kotlin.Unit): com.evtetra.nextGen.recommendation.EventHub.ReactionEvent =
        com.evtetra.nextGen.recommendation.ReactionEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
