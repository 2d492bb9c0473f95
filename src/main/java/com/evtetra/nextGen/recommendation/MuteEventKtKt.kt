/*
 * muteEvent builds a MuteEvent from an empty builder, and copy builds one from a copy of an
 * existing message; each runs the caller's block on MuteEventKt.Dsl before building.
 */
package com.evtetra.nextGen.recommendation

@kotlin.jvm.JvmName("-initializemuteEvent")
inline fun muteEvent(block: com.evtetra.nextGen.recommendation.MuteEventKt.Dsl.() -> kotlin.Unit): com.evtetra.nextGen.recommendation.EventHub.MuteEvent =
        com.evtetra.nextGen.recommendation.MuteEventKt.Dsl._create(com.evtetra.nextGen.recommendation.EventHub.MuteEvent.newBuilder()).apply { block() }._build()

/**
 * The receiver message is left as it was.
 */
inline fun com.evtetra.nextGen.recommendation.EventHub.MuteEvent.copy(block: com.evtetra.nextGen.recommendation.MuteEventKt.Dsl.() -> kotlin.Unit): com.evtetra.nextGen.recommendation.EventHub.MuteEvent =
        com.evtetra.nextGen.recommendation.MuteEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
