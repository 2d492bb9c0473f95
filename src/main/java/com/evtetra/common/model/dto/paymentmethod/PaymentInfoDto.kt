/*
 * Describes a card by type code, last four number and expiry month and year, all kept as nullable
 * strings.
 */
package com.evtetra.common.model.dto.paymentmethod

import com.google.gson.annotations.SerializedName

data class PaymentInfoDto (
    @SerializedName("typeCode")
    val typeCode: String?  = null,

    @SerializedName("lastFourNumber")
    val lastFourNumber: String? = null,

    @SerializedName("expirationMonth")
    val expirationMonth: String? = null,

    @SerializedName("expirationYear")
    val expirationYear: String? = null
)
