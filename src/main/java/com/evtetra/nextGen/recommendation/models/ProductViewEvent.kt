/*
 * Wraps a product id and converts it into EventHub.ProductViewEvent. It is keyed by product rather
 * than by post or video.
 */
package com.evtetra.nextGen.recommendation.models

import com.evtetra.nextGen.recommendation.EventHub

data class ProductViewEvent(val productId: String) : EventHubEvent<EventHub.ProductViewEvent> {
    override fun toProto(): EventHub.ProductViewEvent =
        EventHub.ProductViewEvent
            .newBuilder()
            .setProductId(productId)
            .build()
}
