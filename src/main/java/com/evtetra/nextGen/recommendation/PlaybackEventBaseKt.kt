/*
 * Kotlin builder wrapper for EventHub.PlaybackEventBase that passes each property read and write
 * through to one wrapped builder. The timestamps are Float values, unlike the Long timestamp on
 * MuteEvent. Only post_id is declared optional, so only it gets a has function alongside its
 * getter, setter and clear, and the other fields have no presence check here. playbackEventBase
 * and PlaybackEventBase.copy create the Dsl via _create, run the caller's block and finish with
 * _build.
 */
package com.evtetra.nextGen.recommendation

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object PlaybackEventBaseKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.evtetra.nextGen.recommendation.EventHub.PlaybackEventBase.Builder
    ) {
        /**
         * Sole way to make a Dsl, since the constructor is private.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.evtetra.nextGen.recommendation.EventHub.PlaybackEventBase.Builder): Dsl = Dsl(builder)
        }

        /**
         * Internal but PublishedApi, so the inline playbackEventBase and copy functions can call
         * it from caller code.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.evtetra.nextGen.recommendation.EventHub.PlaybackEventBase = _builder.build()

        /**
         * <code>float end_timestamp = 3;</code>
         */
        var endTimestamp: kotlin.Float
            @JvmName("getEndTimestamp")
            get() = _builder.getEndTimestamp()
            @JvmName("setEndTimestamp")
            set(value) {
                _builder.setEndTimestamp(value)
            }
        /**
         * <code>float end_timestamp = 3;</code>
         */
        fun clearEndTimestamp() {
            _builder.clearEndTimestamp()
        }

        /**
         * <code>optional string post_id = 4;</code>
         */
        var postId: kotlin.String
            @JvmName("getPostId")
            get() = _builder.getPostId()
            @JvmName("setPostId")
            set(value) {
                _builder.setPostId(value)
            }
        /**
         * <code>optional string post_id = 4;</code>
         */
        fun clearPostId() {
            _builder.clearPostId()
        }
        /**
         * <code>optional string post_id = 4;</code>
         * @return Whether the postId field is set.
         */
        fun hasPostId(): kotlin.Boolean {
            return _builder.hasPostId()
        }

        /**
         * <code>float start_timestamp = 5;</code>
         */
        var startTimestamp: kotlin.Float
            @JvmName("getStartTimestamp")
            get() = _builder.getStartTimestamp()
            @JvmName("setStartTimestamp")
            set(value) {
                _builder.setStartTimestamp(value)
            }
        /**
         * <code>float start_timestamp = 5;</code>
         */
        fun clearStartTimestamp() {
            _builder.clearStartTimestamp()
        }

        /**
         * <code>string video_id = 6;</code>
         */
        var videoId: kotlin.String
            @JvmName("getVideoId")
            get() = _builder.getVideoId()
            @JvmName("setVideoId")
            set(value) {
                _builder.setVideoId(value)
            }
        /**
         * <code>string video_id = 6;</code>
         */
        fun clearVideoId() {
            _builder.clearVideoId()
        }
    }
}
