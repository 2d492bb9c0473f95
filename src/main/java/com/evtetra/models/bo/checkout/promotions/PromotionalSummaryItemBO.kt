/*
 * Parcelable checkout summary entry for one promotion, holding its type, name, discount and offer
 * content.
 */
package com.evtetra.models.bo.checkout.promotions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionalSummaryItemBO(
    val promoType: String = "",
    val promoName: String = "",
    val discountAmount: Double = DEFAULT_AMOUNT,
    val offerText: String = "",
    val disclaimerUrl: String = ""
) : Parcelable {

    companion object {
        /**
         * Default discount of -1.0, a negative value kept apart from a real zero discount.
         */
        const val DEFAULT_AMOUNT = -1.0
        /**
         * Known promoType values for voucher-code and standard promotions.
         */
        const val PROMOTION_TYPE_VOUCHER = "PROMOTIONAL_CODE"
        const val PROMOTION_TYPE_STANDARD = "PROMOTION"

        val EMPTY = PromotionalSummaryItemBO()
    }
}
