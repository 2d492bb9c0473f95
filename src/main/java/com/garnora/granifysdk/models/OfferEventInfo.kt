/*
 * Describes one offer event for a product or SKU, both of which may be absent.
 */
package com.garnora.granifysdk.models

import com.garnora.granifysdk.requests.matching.offerEvents.OfferEventType

class OfferEventInfo(
    val event: OfferEventType,
    val offerId: String,
    val productId: String?,
    val sku: String?
) {
    /**
     * Logging text that leaves out offerId.
     */
    override fun toString(): String = "$event (pid=$productId, sku=$sku)"
}
