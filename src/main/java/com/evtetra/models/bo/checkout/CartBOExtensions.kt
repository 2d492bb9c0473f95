@file:JvmName("CartBOExtensions")

package com.evtetra.models.bo.checkout

import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO

/**
 * Amount of the cart's voucher, or 0.0 when the cart has no voucher.
 */
val CartBO.voucherAmount: Double
    get() = this.cartVoucher?.amount ?: 0.0

/**
 * Returns the lowercased voucher code if it exists, an empty string otherwise.
 */
val CartBO.voucherCode: String
    get() = this.cartVoucher?.code?.lowercase() ?: ""

/**
 * Joins all non-empty payment method types with "|" separator, lowercased.
 */
fun CartBO.joinPaymentMethodNames(): String {
    // Null and empty types are dropped before joining, so no stray "|" appears; for "Card", "" and
    // "PayPal" the result is "card|paypal".
    return paymentMethods.map { it.paymentMethodType }
        .filter { !it.isNullOrEmpty() }
        .joinToString("|")
        .lowercase()
}

/**
 * Finds a promotional summary item with the given promotion type.
 * @param promoType The promotion type to match (case-insensitive)
 * @return The matching PromotionalSummaryItemBO, or PromotionalSummaryItemBO.EMPTY if not found
 */
fun CartBO.findPromotionalSummaryItem(promoType: String): PromotionalSummaryItemBO {
    // Only an item with a positive discount counts as a match, so a zero-discount item of the
    // right type still yields EMPTY.
    return promotionalSummaryItems.firstOrNull { it.matchesPromotion(promoType) }
        ?: PromotionalSummaryItemBO.EMPTY
}

/**
 * Retrieves the amount of the "shipping" cost from cart costs, or 0.0 if there is none.
 */
val CartBO.shippingCost: Double
    get() = cartCosts.find { it.name == "shipping" }?.amount ?: 0.0

/**
 * Checks whether any line item in the cart's shipments carries health warning codes.
 */
fun CartBO.hasHealthWarningItems(): Boolean {
    // A null shipment list is treated like an empty one, giving false rather than failing.
    val healthWarningItems = shippingBOList
        ?.flatMap { shipping ->
            shipping.items.filter { !it.healthWarningCodes.isNullOrEmpty() }
        } ?: emptyList()
    return healthWarningItems.isNotEmpty()
}

/**
 * Type comparison ignores case, and a discount of exactly 0.0 never matches.
 */
fun PromotionalSummaryItemBO.matchesPromotion(promoType: String) =
    promoType.equals(this.promoType, ignoreCase = true) && discountAmount > (0.0)
