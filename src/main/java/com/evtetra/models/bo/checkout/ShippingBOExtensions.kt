/*
 * Read-only extension functions that derive checkout totals from a ShippingBO's items, costs and
 * stored totals, without changing the object. For each item, only the last promotional summary
 * entry of the matching type counts. A missing tax cost or promotion adds zero.
 */
@file:JvmName("ShippingBOExtensions")

package com.evtetra.models.bo.checkout

fun ShippingBO.promotionalCodeTotal(): Double {
    var total = 0.0
    items.forEach { item ->
        total += item.promotionalSummaryItems.lastOrNull { promo ->
            promo.promoType == "PROMOTIONAL_CODE"
        }?.discountAmount ?: 0.0
    }
    return total
}

fun ShippingBO.totalQuantity(): Int {
    var total = 0
    items.forEach {
        total += it.quantity
    }
    return total
}

fun ShippingBO.taxAmount(): Double {
    return costs.find { it.name == "tax" }?.amount ?: 0.0
}

fun ShippingBO.lineItemsTotal(): Double {
    return items.sumOf { it.productTax * it.quantity}
}

fun ShippingBO.subtotalWithShipping(): Double =
    shippingSubtotal + shippingCost

fun ShippingBO.merchandiseWithShipping(): Double =
    merchTotal + shippingCost

fun ShippingBO.shippingSubtotalWithCost(): Double =
    shippingSubtotal + shippingCost

fun ShippingBO.grandTotal(): Double {
    val tax = costs.find { it.name == "tax" }?.amount ?: 0.0
    val promotion = items.sumOf { item ->
        item.promotionalSummaryItems.lastOrNull { p ->
            p.promoType == "PROMOTION"
        }?.discountAmount ?: 0.0
    }
    // Only PROMOTION entries are subtracted here, not the PROMOTIONAL_CODE discounts that
    // promotionalCodeTotal sums. Example: merchTotal 100, tax 8, shipping 5 and promotion 10 give
    // 103.
    return merchTotal + tax + shippingCost - promotion
}
