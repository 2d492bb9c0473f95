/*
 * Parcelable record of one applied checkout promotion, with a flag separating voucher promotions
 * from the others.
 */
package com.evtetra.models.bo.checkout.promotions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppliedPromotionsBO(
    val promoId: String = "",
    val promoType: String = "",
    val discountAmount: Double = 0.0,
    val offerText: String = "",
    val disclaimerUrl: String = "",
    val isTypeVoucher: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Shared all-default instance with empty strings, zero discount and no voucher flag.
         */
        val EMPTY = AppliedPromotionsBO()
    }
}
