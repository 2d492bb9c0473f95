package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.c_2

import java.math.BigDecimal

/**
 * Installment amounts; either may be absent, and BigDecimal keeps exact decimal values.
 */
data class ItemCreditTermsDTO(
    @field:c_2("firstInstallmentAmount")
    val firstInstallmentAmount: BigDecimal? = null,
    @field:c_2("otherInstallmentsAmount")
    val otherInstallmentsAmount: BigDecimal? = null
)
