/*
 * Kotlin builder wrapper for EventHub.ProductViewEvent with a single field, product_id, whose
 * getter, setter and clear all go straight to one wrapped builder. productViewEvent and
 * ProductViewEvent.copy get the Dsl from _create, run the caller's block and take the message from
 * _build.
 */
package com.evtetra.nextGen.recommendation

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object ProductViewEventKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.evtetra.nextGen.recommendation.EventHub.ProductViewEvent.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.evtetra.nextGen.recommendation.EventHub.ProductViewEvent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.evtetra.nextGen.recommendation.EventHub.ProductViewEvent = _builder.build()

        /**
         * <code>string product_id = 3;</code>
         */
        var productId: kotlin.String
            @JvmName("getProductId")
            get() = _builder.getProductId()
            @JvmName("setProductId")
            set(value) {
                _builder.setProductId(value)
            }
        /**
         * <code>string product_id = 3;</code>
         */
        fun clearProductId() {
            _builder.clearProductId()
        }
    }
}
