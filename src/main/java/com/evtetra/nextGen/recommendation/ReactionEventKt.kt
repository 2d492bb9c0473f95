/*
 * Kotlin builder wrapper for EventHub.ReactionEvent that pairs the post_id and reaction string
 * fields. Each property and clear function acts directly on one wrapped builder, so the last write
 * before _build wins. The Dsl exists only between _create and _build, which reactionEvent and
 * ReactionEvent.copy call around the caller's block.
 */
package com.evtetra.nextGen.recommendation

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object ReactionEventKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.evtetra.nextGen.recommendation.EventHub.ReactionEvent.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.evtetra.nextGen.recommendation.EventHub.ReactionEvent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.evtetra.nextGen.recommendation.EventHub.ReactionEvent = _builder.build()

        /**
         * <code>string post_id = 3;</code>
         */
        var postId: kotlin.String
            @JvmName("getPostId")
            get() = _builder.getPostId()
            @JvmName("setPostId")
            set(value) {
                _builder.setPostId(value)
            }
        /**
         * <code>string post_id = 3;</code>
         */
        fun clearPostId() {
            _builder.clearPostId()
        }

        /**
         * <code>string reaction = 4;</code>
         */
        var reaction: kotlin.String
            @JvmName("getReaction")
            get() = _builder.getReaction()
            @JvmName("setReaction")
            set(value) {
                _builder.setReaction(value)
            }
        /**
         * <code>string reaction = 4;</code>
         */
        fun clearReaction() {
            _builder.clearReaction()
        }
    }
}
