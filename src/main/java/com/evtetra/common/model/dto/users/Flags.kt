package com.evtetra.common.model.dto.users

import app.serialization.FieldAlias
import app.serialization.SerializeControl

data class Flags(
    @SerializeControl @FieldAlias("DNS") val doNotSell: Boolean = false,
    @SerializeControl @FieldAlias("TARGETED_ADVERTISING") val targetedAdvertising: Boolean = false
) {
    companion object {
        /**
         * One shared all-false instance; data class copy() leaves it unchanged, so sharing is
         * harmless.
         */
        private val EMPTY = Flags()
        val empty: Flags
            get() = EMPTY
    }
}
