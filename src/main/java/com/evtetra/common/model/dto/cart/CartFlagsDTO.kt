/*
 * Cart flags read from JSON. Each defaults to false, so a flag missing from the payload reads as
 * off. All four carry @Expose, so a Gson instance limited to exposed fields still maps them.
 */
package com.evtetra.common.model.dto.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CartFlagsDTO(
        @Expose
        @SerializedName("hasInstallmentDetails")
        val hasInstallmentDetails: Boolean = false,
        @Expose
        @SerializedName("installmentsNotAllowed")
        val installmentsNotAllowed: Boolean = false,
        @Expose
        @SerializedName("shipToBillingOnly")
        val shipToBillingOnly: Boolean = false,
        @Expose
        @SerializedName("promotionCalculationUnavailable")
        val promotionCalculationUnavailable: Boolean = false
)
