/*
 * Provides a Kotlin builder scope over EventHub.WatchEvent.Builder that reads, sets, clears and
 * tests playbackEventBase; _create wraps a given builder and _build produces the finished
 * WatchEvent.
 */
package com.evtetra.nextGen.recommendation

import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

object WatchEventKt {
    @OptIn(OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: EventHub.WatchEvent.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            fun _create(builder: EventHub.WatchEvent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        fun _build(): EventHub.WatchEvent = _builder.build()

         /**
          * Setting this stores the message on the wrapped builder, so hasPlaybackEventBase reports
          * true afterwards.
          */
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
        /**
         * Gives null instead of a default value when playbackEventBase is unset, reading it
         * through the builder's own playbackEventBaseOrNull.
         */
        public val WatchEventKt.Dsl.playbackEventBaseOrNull: EventHub.PlaybackEventBase?
            get() = _builder.playbackEventBaseOrNull

        /**
         * @return Whether the playbackEventBase field is set.
         */
        fun hasPlaybackEventBase(): kotlin.Boolean {
            return _builder.hasPlaybackEventBase()
        }
    }
}
