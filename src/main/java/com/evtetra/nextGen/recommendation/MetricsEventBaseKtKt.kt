/*
 * Top-level entry points for building and reading EventHub.MetricsEventBase messages with Kotlin
 * lambdas. metricsEventBase starts from an empty builder and copy starts from an existing
 * message's builder. Both hand that builder to MetricsEventBaseKt.Dsl, run the caller's block
 * against it, then build. The OrNull properties read a sub-message only when its presence flag is
 * set, so a caller can tell an absent event from a default one.
 */
package com.evtetra.nextGen.recommendation

/**
 * The JvmName begins with a hyphen, which is not a legal Java identifier, so Java callers cannot
 * reach this inline function and use newBuilder directly instead.
 */
@kotlin.jvm.JvmName("-initializemetricsEventBase")
inline fun metricsEventBase(block: com.evtetra.nextGen.recommendation.MetricsEventBaseKt.Dsl.() -> kotlin.Unit): com.evtetra.nextGen.recommendation.EventHub.MetricsEventBase =
        com.evtetra.nextGen.recommendation.MetricsEventBaseKt.Dsl._create(com.evtetra.nextGen.recommendation.EventHub.MetricsEventBase.newBuilder()).apply { block() }._build()

/**
 * Works on this.toBuilder(), so the receiver stays unchanged and the result keeps every field it
 * had except those the block changes.
 */
inline fun com.evtetra.nextGen.recommendation.EventHub.MetricsEventBase.copy(block: com.evtetra.nextGen.recommendation.MetricsEventBaseKt.Dsl.() -> kotlin.Unit): com.evtetra.nextGen.recommendation.EventHub.MetricsEventBase =
        com.evtetra.nextGen.recommendation.MetricsEventBaseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Needed because a protobuf getter for an unset message field returns the default instance rather
 * than null; the same hasX-then-getX pattern repeats for each property below.
 */
val com.evtetra.nextGen.recommendation.EventHub.MetricsEventBaseOrBuilder.commentOrNull: com.evtetra.nextGen.recommendation.EventHub.CommentEvent?
    get() = if (hasComment()) getComment() else null

val com.evtetra.nextGen.recommendation.EventHub.MetricsEventBaseOrBuilder.ffOrNull: com.evtetra.nextGen.recommendation.EventHub.FastForwardEvent?
    get() = if (hasFf()) getFf() else null

val com.evtetra.nextGen.recommendation.EventHub.MetricsEventBaseOrBuilder.muteOrNull: com.evtetra.nextGen.recommendation.EventHub.MuteEvent?
    get() = if (hasMute()) getMute() else null

val com.evtetra.nextGen.recommendation.EventHub.MetricsEventBaseOrBuilder.productOrNull: com.evtetra.nextGen.recommendation.EventHub.ProductViewEvent?
    get() = if (hasProduct()) getProduct() else null

val com.evtetra.nextGen.recommendation.EventHub.MetricsEventBaseOrBuilder.reactionOrNull: com.evtetra.nextGen.recommendation.EventHub.ReactionEvent?
    get() = if (hasReaction()) getReaction() else null

val com.evtetra.nextGen.recommendation.EventHub.MetricsEventBaseOrBuilder.rewindOrNull: com.evtetra.nextGen.recommendation.EventHub.RewindEvent?
    get() = if (hasRewind()) getRewind() else null

val com.evtetra.nextGen.recommendation.EventHub.MetricsEventBaseOrBuilder.shareOrNull: com.evtetra.nextGen.recommendation.EventHub.ShareEvent?
    get() = if (hasShare()) getShare() else null

val com.evtetra.nextGen.recommendation.EventHub.MetricsEventBaseOrBuilder.watchOrNull: com.evtetra.nextGen.recommendation.EventHub.WatchEvent?
    get() = if (hasWatch()) getWatch() else null
