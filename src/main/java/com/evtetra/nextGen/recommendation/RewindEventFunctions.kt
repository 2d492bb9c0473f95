/*
 * Builds a RewindEvent from an empty builder by running the given block on a Dsl wrapping it.
 */
@file:JvmMultifileClass
@file:JvmName("RewindEventKtKt")

package com.evtetra.nextGen.recommendation

@JvmName("_initializerewindEvent")
inline fun rewindEvent(block: com.evtetra.nextGen.recommendation.RewindEventKt.Dsl.() -> kotlin.Unit): EventHub.RewindEvent =
  com.evtetra.nextGen.recommendation.RewindEventKt.Dsl._create(EventHub.RewindEvent.newBuilder()).apply { block() }._build()
