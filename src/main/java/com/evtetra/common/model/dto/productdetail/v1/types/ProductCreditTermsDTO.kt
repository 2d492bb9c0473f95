package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias
import java.math.BigDecimal
import java.util.Date

/**
 * Every field is nullable with a null default, so any subset of these keys may be absent from the
 * payload; callers must null-check before use.
 */
data class ProductCreditTermsDTO(
    @FieldAlias("type")
    val type: CreditTermTypeDTO? = null,
    @FieldAlias("code")
    val code: String? = null,
    @FieldAlias("numberOfInstallments")
    val numberOfInstallments: Int? = null,
    @FieldAlias("text")
    val text: String? = null,
    @FieldAlias("term")
    val term: Int? = null,
    @FieldAlias("minInstallmentAmount")
    val minInstallmentAmount: BigDecimal? = null,
    @FieldAlias("maxInstallmentAmount")
    val maxInstallmentAmount: BigDecimal? = null,
    @FieldAlias("startTime")
    val startTime: Date? = null,
    @FieldAlias("endTime")
    val endTime: Date? = null,
)
