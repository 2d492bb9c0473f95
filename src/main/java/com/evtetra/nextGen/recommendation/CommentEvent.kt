/*
 * Builds EventHub.CommentEvent messages through CommentEventKt.Dsl. initializecommentEvent starts
 * from a new builder, while copy starts from the receiver's toBuilder. Both then run the block on
 * the Dsl and build.
 */
@file:JvmName("CommentEventKtKt")
package com.evtetra.nextGen.recommendation

@kotlin.jvm.JvmName("_initializecommentEvent")
public inline fun initializecommentEvent(block: com.evtetra.nextGen.recommendation.CommentEventKt.Dsl.() -> kotlin.Unit): EventHub.CommentEvent =
    com.evtetra.nextGen.recommendation.CommentEventKt.Dsl._create(EventHub.CommentEvent.newBuilder()).apply { block() }._build()

/**
 * The receiver message stays unchanged. Edits go to the builder from toBuilder, and a new message
 * is returned.
 */
public inline fun EventHub.CommentEvent.copy(block: com.evtetra.nextGen.recommendation.CommentEventKt.Dsl.() -> kotlin.Unit): EventHub.CommentEvent =
    com.evtetra.nextGen.recommendation.CommentEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
