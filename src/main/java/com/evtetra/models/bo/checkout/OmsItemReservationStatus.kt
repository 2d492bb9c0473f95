/*
 * Lists the possible outcomes of reserving an item.
 */
package com.evtetra.models.bo.checkout

import java.util.Locale

enum class OmsItemReservationStatus {
    SUCCESS,
    PARTIAL,
    NOTAVAILABLE,
    UNSUPPORTED;

    companion object {

        /**
         * Upper-cases the input with Locale.ROOT before lookup, so "partial" gives PARTIAL;
         * unknown text gives UNSUPPORTED.
         */
        fun fromString(type: String): OmsItemReservationStatus =
            try {
                OmsItemReservationStatus.valueOf(type.uppercase(Locale.ROOT))
            } catch (e: IllegalArgumentException) {
                UNSUPPORTED
            }
    }
}
