/*
 * Pairs a delivery mode with its related delivery product.
 */
package app.product5

data class DeliveryOptions(val deliveryType: DeliveryMode, val relatedDeliveryProduct: RelatedDeliveryProduct)
