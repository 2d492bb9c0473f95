/*
 * Parcelable product identity whose distributor, language and manufacturer ids derive a content
 * URL.
 */
package com.evtetra.models.bo.solbelio

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SolbelioBO(
    val productId: String = "",
    val languageId: String = "",
    val distributorId: Int = NO_DISTRIBUTOR_ID,
    val manufacturerId: String = ""
) : Parcelable {
    /**
     * Not parcelled, so unparcelling recomputes it from the constructor fields; null unless
     * manufacturerId and languageId are non-blank and distributorId is not 0, e.g. distributorId 5
     * and languageId "en" give a path ending /5/en/ean/ plus the manufacturerId.
     */
    @IgnoredOnParcel
    val url: String? =
        if (manufacturerId.isNotBlank() && languageId.isNotBlank() && distributorId != NO_DISTRIBUTOR_ID) {
            "https://media.flixcar.com/delivery/webcall/content/$distributorId/$languageId/ean/${manufacturerId}"
        } else null

    companion object {
        /**
         * Default distributorId, so EMPTY always has a null url.
         */
        private const val NO_DISTRIBUTOR_ID = 0

        val EMPTY = SolbelioBO()
    }

}
