package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import app.serialization.FieldAlias

/**
 * Credit term kinds keyed by two-letter server codes, not by the constant names.
 */
enum class CreditTermTypeDTO(override val value: String) : ValueEnum {
    @FieldAlias("EZ")
    EASY_PAY("EZ"),

    @FieldAlias("LF")
    LONG_TERM("LF"),

    @FieldAlias("FP")
    FULL_PAY("FP");
}
