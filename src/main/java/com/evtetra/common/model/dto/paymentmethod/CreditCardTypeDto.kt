package com.evtetra.common.model.dto.paymentmethod

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Represents a collection of object(s)/field(s) that forms the credit card type collection
 * available to user for a purchase.
 */
data class CreditCardTypeDto(
    @Expose
    @SerializedName("code")
    val code: String,

    @Expose
    @SerializedName("description")
    val description: String,

    @Expose
    @SerializedName("cvvLength")
    val cvvLength: Int = 0,

    @Expose
    @SerializedName("length")
    val length: Int = 0,

    @Expose
    @SerializedName("cvvRequired")
    val cvvRequired: Boolean = false,

    @Expose
    @SerializedName("luhnCheckRequired")
    val luhnCheckRequired: Boolean = false,

    @Expose
    @SerializedName("installments")
    val installments: List<CreditCardInstallmentDto>,
)
