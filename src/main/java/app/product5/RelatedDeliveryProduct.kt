package app.product5

/**
 * The product number under which this product is sold with another delivery mode.
 */
data class RelatedDeliveryProduct(val productNumber: String, val continuity: DeliveryMode)
