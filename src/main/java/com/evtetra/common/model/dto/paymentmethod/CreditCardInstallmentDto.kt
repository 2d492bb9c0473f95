package com.evtetra.common.model.dto.paymentmethod

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Represents a collection of object(s)/field(s) that forms the installment list available
 * for the selected credit card type.
 */
data class CreditCardInstallmentDto(
    @SerializedName("code")
    @Expose
    val code: String? = null,

    @SerializedName("description")
    @Expose
    val description: String? = null
)
