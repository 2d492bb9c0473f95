package com.evtetra.common.model.dto.paymentmethod

import app.serialization.FieldAlias
import app.serialization.SerializeControl

/**
 * Represents a collection of object(s)/field(s) that forms the credit card type collection
 * available to user for a purchase.
 */
data class CreditCardTypeDto(
    @SerializeControl
    @FieldAlias("code")
    val code: String,

    @SerializeControl
    @FieldAlias("description")
    val description: String,

    @SerializeControl
    @FieldAlias("cvvLength")
    val cvvLength: Int = 0,

    @SerializeControl
    @FieldAlias("length")
    val length: Int = 0,

    @SerializeControl
    @FieldAlias("cvvRequired")
    val cvvRequired: Boolean = false,

    @SerializeControl
    @FieldAlias("luhnCheckRequired")
    val luhnCheckRequired: Boolean = false,

    @SerializeControl
    @FieldAlias("installments")
    val installments: List<CreditCardInstallmentDto>,
)
