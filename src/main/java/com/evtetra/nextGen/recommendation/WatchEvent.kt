/*
 * Kotlin DSL helpers for the EventHub.WatchEvent message: build a new one from an empty builder,
 * copy an existing one through its builder, and read the optional playback base as a nullable
 * value.
 */
@file:JvmName("WatchEventKtKt")

package com.evtetra.nextGen.recommendation

// Builds a WatchEvent through the WatchEventKt DSL.
@JvmName("_initializewatchEvent")
public inline fun watchEvent(block: WatchEventKt.Dsl.() -> Unit): EventHub.WatchEvent =
  WatchEventKt.Dsl._create(EventHub.WatchEvent.newBuilder()).apply { block() }._build()

/**
 * Starts from this message's toBuilder(), so fields the block leaves alone keep their current
 * values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun EventHub.WatchEvent.copy(block: WatchEventKt.Dsl.() -> Unit): EventHub.WatchEvent =
  WatchEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Checks hasPlaybackEventBase() first, so an unset field gives null instead of whatever the getter
 * returns.
 */
public val EventHub.WatchEventOrBuilder.playbackEventBaseOrNull: EventHub.PlaybackEventBase?
  get() = if (hasPlaybackEventBase()) getPlaybackEventBase() else null
