package com.evtetra.common.model.dto.paymentmethod

import app.serialization.FieldAlias

/**
 * Card summary for display; every field is an optional string, so expiration month and year keep
 * their text form rather than being parsed as numbers.
 */
data class PaymentInfoDto (
    @FieldAlias("typeCode")
    val typeCode: String?  = null,

    @FieldAlias("lastFourNumber")
    val lastFourNumber: String? = null,

    @FieldAlias("expirationMonth")
    val expirationMonth: String? = null,

    @FieldAlias("expirationYear")
    val expirationYear: String? = null
)
