/*
 * Provides a Kotlin builder scope over EventHub.ShareEvent.Builder exposing videoId, and a copy
 * extension that changes a ShareEvent by building a new one from toBuilder, so the original
 * message stays as it was. It shares the ShareEventKtKt JVM class with ShareEventFunctions.kt.
 */
@file:JvmMultifileClass
@file:JvmName("ShareEventKtKt")

package com.evtetra.nextGen.recommendation

import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

object ShareEventKt {
    @OptIn(OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: EventHub.ShareEvent.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            fun _create(builder: EventHub.ShareEvent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        fun _build(): EventHub.ShareEvent = _builder.build()

         var videoId: kotlin.String
            @JvmName("getVideoId")
            get() = _builder.getVideoId()
            @JvmName("setVideoId")
            set(value) {
                _builder.setVideoId(value)
            }
        /**
         * Resets videoId on the wrapped builder to its default value.
         */
        fun clearVideoId() {
            _builder.clearVideoId()
        }
    }
}
public inline fun EventHub.ShareEvent.copy(block: com.evtetra.nextGen.recommendation.ShareEventKt.Dsl.() -> kotlin.Unit): EventHub.ShareEvent =
    com.evtetra.nextGen.recommendation.ShareEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
