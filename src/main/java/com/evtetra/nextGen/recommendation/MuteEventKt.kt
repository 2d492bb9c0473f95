/*
 * Kotlin builder wrapper for EventHub.MuteEvent. Each Dsl property reads and writes straight
 * through to one wrapped MuteEvent.Builder, and each clear function resets that field on the
 * builder. A Dsl is made only by _create and the finished message comes only from _build, which
 * muteEvent and MuteEvent.copy call around the caller's block. The Dsl holds no state of its own
 * beyond the builder.
 */
package com.evtetra.nextGen.recommendation

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object MuteEventKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.evtetra.nextGen.recommendation.EventHub.MuteEvent.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.evtetra.nextGen.recommendation.EventHub.MuteEvent.Builder): Dsl = Dsl(builder)
        }

        /**
         * PublishedApi lets the public inline entry functions call this internal member, while
         * JvmSynthetic keeps it out of Java's view.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.evtetra.nextGen.recommendation.EventHub.MuteEvent = _builder.build()

        /**
         * <pre>
         *********************
         * Playback Specific *
         *********************
         * </pre>
         *
         * <code>bool muted = 3;</code>
         */
        var muted: kotlin.Boolean
            @JvmName("getMuted")
            get() = _builder.getMuted()
            @JvmName("setMuted")
            set(value) {
                _builder.setMuted(value)
            }
        /**
         * <pre>
         *********************
         * Playback Specific *
         *********************
         * </pre>
         *
         * <code>bool muted = 3;</code>
         */
        fun clearMuted() {
            _builder.clearMuted()
        }

        var timestamp: kotlin.Long
            @JvmName("getTimestamp")
            get() = _builder.getTimestamp()
            @JvmName("setTimestamp")
            set(value) {
                _builder.setTimestamp(value)
            }
        fun clearTimestamp() {
            _builder.clearTimestamp()
        }

        /**
         * <code>string video_id = 5;</code>
         */
        var videoId: kotlin.String
            @JvmName("getVideoId")
            get() = _builder.getVideoId()
            @JvmName("setVideoId")
            set(value) {
                _builder.setVideoId(value)
            }
        /**
         * <code>string video_id = 5;</code>
         */
        fun clearVideoId() {
            _builder.clearVideoId()
        }
    }
}
