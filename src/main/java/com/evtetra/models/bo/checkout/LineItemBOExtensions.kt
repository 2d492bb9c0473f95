/*
 * Lookup helpers on LineItemBO that return a fallback value rather than null when nothing matches.
 */
@file:JvmName("LineItemBOExtensions")

package com.evtetra.models.bo.checkout

import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO

/**
 * Takes the first discount whose name equals promoType, ignoring case, with an amount above zero;
 * otherwise returns DiscountBO.NULL.
 */
fun LineItemBO.findDiscount(promoType: String): DiscountBO = discounts.firstOrNull {
    return@firstOrNull promoType.equals(other = it.name, ignoreCase = true) && it.amount > 0.toDouble()
} ?: DiscountBO.NULL

/**
 * Applies the same rule using promoType and discountAmount.
 */
fun LineItemBO.findPromotionalSummaryItem(promoType: String): PromotionalSummaryItemBO = promotionalSummaryItems.firstOrNull {
    return@firstOrNull promoType.equals(other = it.promoType, ignoreCase = true) && it.discountAmount > 0.toDouble()
} ?: PromotionalSummaryItemBO.EMPTY

/**
 * Matches offerType case-sensitively; any other value gives an empty string.
 */
fun LineItemBO.getOfferDescription(offerType: String): String = when (offerType) {
    "Qsf" -> fObvaLor?.description ?: ""
    "EzPay" -> bObvaLor?.description ?: ""
    else -> ""
}

fun LineItemBO.getObvaLorTerm(): String = fObvaLor?.term?.toString() ?: ""

fun LineItemBO.hasHealthWarningCodes(): Boolean = !healthWarningCodes.orEmpty().isEmpty()
