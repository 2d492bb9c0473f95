/*
 * Pricing is flat when both minimum prices match (two nulls included), the special price
 * description is blank, or suppression is on.
 */
package app.product5

import dto.PricingDto

fun PricingDto.isFlatPrice() = if (currentMinimumSellingPrice == qvcMinimumPrice) {
    true
} else {
    if (specialPriceType?.description.isNullOrEmpty())
        true
    else
        supressQvcPriceIndicator == true
}
