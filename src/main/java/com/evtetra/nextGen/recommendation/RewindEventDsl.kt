/*
 * Provides a Kotlin builder scope over EventHub.RewindEvent.Builder exposing playbackEventBase,
 * plus a copy extension that edits a RewindEvent through that scope. copy turns the message into a
 * builder, runs the block on a Dsl wrapping it and builds a new message, leaving the original
 * unchanged. JvmMultifileClass with the same JvmName as RewindEventFunctions.kt merges both files'
 * top-level members into one RewindEventKtKt class.
 */
@file:JvmMultifileClass
@file:JvmName("RewindEventKtKt")

package com.evtetra.nextGen.recommendation

import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

object RewindEventKt {
    @OptIn(OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: EventHub.RewindEvent.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            fun _create(builder: EventHub.RewindEvent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        fun _build(): EventHub.RewindEvent = _builder.build()

         var playbackEventBase: EventHub.PlaybackEventBase
            @JvmName("getPlaybackEventBase")
            get() = _builder.getPlaybackEventBase()
            @JvmName("setPlaybackEventBase")
            set(value) {
                _builder.setPlaybackEventBase(value)
            }
        fun clearPlaybackEventBase() {
            _builder.clearPlaybackEventBase()
        }
        public val RewindEventKt.Dsl.playbackEventBaseOrNull: EventHub.PlaybackEventBase?
            get() = _builder.playbackEventBaseOrNull

        /**
         * @return Whether the playbackEventBase field is set.
         */
        fun hasPlaybackEventBase(): kotlin.Boolean {
            return _builder.hasPlaybackEventBase()
        }
    }
}
public inline fun EventHub.RewindEvent.copy(block: com.evtetra.nextGen.recommendation.RewindEventKt.Dsl.() -> kotlin.Unit): EventHub.RewindEvent =
    com.evtetra.nextGen.recommendation.RewindEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when the field is unset, where the plain getter would give the default instance;
 * the Dsl property of the same name reaches this through its builder.
 */
public val EventHub.RewindEventOrBuilder.playbackEventBaseOrNull: EventHub.PlaybackEventBase?
    get() = if (hasPlaybackEventBase()) getPlaybackEventBase() else null
