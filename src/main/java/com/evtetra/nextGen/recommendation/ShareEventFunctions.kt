/*
 * Builds a ShareEvent starting from an empty builder, with the block setting fields on a wrapping
 * Dsl.
 */
@file:JvmMultifileClass
@file:JvmName("ShareEventKtKt")

package com.evtetra.nextGen.recommendation

@JvmName("_initializeshareEvent")
inline fun shareEvent(block: com.evtetra.nextGen.recommendation.ShareEventKt.Dsl.() -> kotlin.Unit): EventHub.ShareEvent =
  com.evtetra.nextGen.recommendation.ShareEventKt.Dsl._create(EventHub.ShareEvent.newBuilder()).apply { block() }._build()
