package app.order.analytics

import app.cart.AbstractCartRecommendationInput
import app.environment.Environment2 as Environment

/**
 * Order Models
 */
abstract class CartOrder(
        open val orderId: String?,
        open val customerName: String?,
        private val customerEmail: String?,
        open val total: Double?,
        private val currency: String?,
        private val discountAmount: Double?,
        private val couponCode: String?,
        private val taxAmount: Double?,
        private val paymentStatus: String?,
        private val billingAddress: String?,
        private val shippingAddress: String?,
        private val isGift: Boolean?,
        private val giftMessage: String?,
        open val paymentMethod: String?,
        open val shippingMethod: String?,
        open val deliveryDate: String?,
        open val currencyCode: String?,
        open val trackingNumber: String?,
        open val productOrderAnalyticsModels: List<ProductOrderAnalyticsModel>,
        private val environment: Environment) : AbstractCartRecommendationInput(productOrderAnalyticsModels, "")
