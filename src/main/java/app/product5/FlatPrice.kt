package app.product5

import dto.PricingDto

/**
 * A price is flat when the selling and store minimums are equal, when there is no special price
 * label, or when the store price indicator is suppressed.
 */
fun PricingDto.isFlatPrice() = if (currentMinimumSellingPrice == storeMinimumPrice) {
    true
} else {
    if (specialPriceType?.label.isNullOrEmpty())
        true
    else
        suppressStorePriceIndicator == true
}
