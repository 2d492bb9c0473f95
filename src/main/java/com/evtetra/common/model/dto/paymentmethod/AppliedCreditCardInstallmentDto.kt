package com.evtetra.common.model.dto.paymentmethod

import app.serialization.FieldAlias
import app.serialization.SerializeControl

/**
 * Installment applied to a card, as a code and value pair; both fields default to null so a
 * payload that omits either one still maps.
 */
data class AppliedCreditCardInstallmentDto(

    @FieldAlias("code")
    @SerializeControl
    val code: String? = null,

    @FieldAlias("value")
    @SerializeControl
    val value: String? = null,
)
