/*
 * Offers builder-based construction and copying of EventHub.FastForwardEvent through
 * FastForwardEventKt.Dsl, following the same pattern as the comment event. It also adds a nullable
 * reader for the playbackEventBase field, which works on both messages and builders.
 */
@file:JvmName("FastForwardEventKtKt")
package com.evtetra.nextGen.recommendation

@kotlin.jvm.JvmName("_initializefastForwardEvent")
public inline fun initializefastForwardEvent(block: com.evtetra.nextGen.recommendation.FastForwardEventKt.Dsl.() -> kotlin.Unit): EventHub.FastForwardEvent =
    com.evtetra.nextGen.recommendation.FastForwardEventKt.Dsl._create(EventHub.FastForwardEvent.newBuilder()).apply { block() }._build()

public inline fun EventHub.FastForwardEvent.copy(block: com.evtetra.nextGen.recommendation.FastForwardEventKt.Dsl.() -> kotlin.Unit): EventHub.FastForwardEvent =
    com.evtetra.nextGen.recommendation.FastForwardEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Protobuf getters return the default message for an unset field. Returning null here instead lets
 * callers tell an absent field from an empty one.
 */
public inline fun EventHub.FastForwardEventOrBuilder.getPlaybackEventBaseOrNull(): EventHub.PlaybackEventBase? {
    return if (this.hasPlaybackEventBase()) getPlaybackEventBase() else null
  }
