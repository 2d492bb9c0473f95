/*
 * Pairs an installment code with its value for Gson mapping; both fields default to null.
 */
package com.evtetra.common.model.dto.paymentmethod

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class AppliedCreditCardInstallmentDto(

    @SerializedName("code")
    @Expose
    val code: String? = null,

    @SerializedName("value")
    @Expose
    val value: String? = null,
)
