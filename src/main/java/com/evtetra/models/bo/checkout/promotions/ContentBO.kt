/*
 * Parcelable pair of promotional offer text and disclaimer link, both defaulting to empty strings.
 */
package com.evtetra.models.bo.checkout.promotions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentBO(
    val offerText: String = "",
    val disclaimerUrl: String = ""
) : Parcelable {

    companion object {
        val EMPTY = ContentBO()
    }
}
