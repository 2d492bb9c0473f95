package com.evtetra.common.model.dto.paymentmethod

import app.serialization.FieldAlias
import app.serialization.SerializeControl

/**
 * Represents a collection of object(s)/field(s) that forms the installment list available
 * for the selected credit card type.
 */
data class CreditCardInstallmentDto(
    @FieldAlias("code")
    @SerializeControl
    val code: String? = null,

    @FieldAlias("description")
    @SerializeControl
    val description: String? = null
)
