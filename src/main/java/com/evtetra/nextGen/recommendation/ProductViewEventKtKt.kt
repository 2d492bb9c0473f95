/*
 * productViewEvent builds a ProductViewEvent from a fresh builder, while copy starts from
 * toBuilder() on the receiver; each applies the caller's block through ProductViewEventKt.Dsl
 * before calling build.
 */
package com.evtetra.nextGen.recommendation

@kotlin.jvm.JvmName("-initializeproductViewEvent")
inline fun productViewEvent(block: com.evtetra.nextGen.recommendation.ProductViewEventKt.Dsl.() -> kotlin.Unit): com.evtetra.nextGen.recommendation.EventHub.ProductViewEvent =
        com.evtetra.nextGen.recommendation.ProductViewEventKt.Dsl._create(com.evtetra.nextGen.recommendation.EventHub.ProductViewEvent.newBuilder()).apply { block() }._build()

/**
 * Calling copy with an empty block yields a message equal to the receiver.
 */
inline fun com.evtetra.nextGen.recommendation.EventHub.ProductViewEvent.copy(block: com.evtetra.nextGen.recommendation.ProductViewEventKt.Dsl.() -> kotlin.Unit): com.evtetra.nextGen.recommendation.EventHub.ProductViewEvent =
        com.evtetra.nextGen.recommendation.ProductViewEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
