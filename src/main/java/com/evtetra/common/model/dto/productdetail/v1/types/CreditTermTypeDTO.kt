package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import app.serialization.c_2

/**
 * Credit term kinds keyed by two-letter server codes, not by the constant names.
 */
enum class CreditTermTypeDTO(private val value: String) : ValueEnum {
    @c_2("EZ")
    EASY_PAY("EZ"),

    @c_2("LF")
    LONG_TERM("LF"),

    @c_2("FP")
    FULL_PAY("FP");
}
