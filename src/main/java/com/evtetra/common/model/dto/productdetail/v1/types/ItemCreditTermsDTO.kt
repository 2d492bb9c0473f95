/*
 * Holds the first installment amount and the other installments amount, both optional BigDecimal
 * values parsed from JSON.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ItemCreditTermsDTO(
    @field:SerializedName("firstInstallmentAmount")
    val firstInstallmentAmount: BigDecimal? = null,
    @field:SerializedName("otherInstallmentsAmount")
    val otherInstallmentsAmount: BigDecimal? = null
)
