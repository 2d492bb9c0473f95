/*
 * playbackEventBase starts from PlaybackEventBase.newBuilder() and copy starts from toBuilder() on
 * an existing message; both run the caller's block on PlaybackEventBaseKt.Dsl and return the built
 * result.
 */
package com.evtetra.nextGen.recommendation

@kotlin.jvm.JvmName("-initializeplaybackEventBase")
inline fun playbackEventBase(block: com.evtetra.nextGen.recommendation.PlaybackEventBaseKt.Dsl.() -> kotlin.Unit): com.evtetra.nextGen.recommendation.EventHub.PlaybackEventBase =
        com.evtetra.nextGen.recommendation.PlaybackEventBaseKt.Dsl._create(com.evtetra.nextGen.recommendation.EventHub.PlaybackEventBase.newBuilder()).apply { block() }._build()

/**
 * Fields the block leaves alone keep the receiver's values, including whether post_id is set.
 */
inline fun com.evtetra.nextGen.recommendation.EventHub.PlaybackEventBase.copy(block: com.evtetra.nextGen.recommendation.PlaybackEventBaseKt.Dsl.() -> kotlin.Unit): com.evtetra.nextGen.recommendation.EventHub.PlaybackEventBase =
        com.evtetra.nextGen.recommendation.PlaybackEventBaseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
