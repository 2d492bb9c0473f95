/*
 * Holds two privacy opt-out booleans that Gson maps to the JSON keys DNS and TARGETED_ADVERTISING;
 * both default to false.
 */
package com.evtetra.common.model.dto.users

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class Flags(
    @Expose @SerializedName("DNS") val doNotSell: Boolean = false,
    @Expose @SerializedName("TARGETED_ADVERTISING") val targetedAdvertising: Boolean = false
) {
    companion object {
        private val EMPTY = Flags()
        val empty: Flags
            get() = EMPTY
    }
}
