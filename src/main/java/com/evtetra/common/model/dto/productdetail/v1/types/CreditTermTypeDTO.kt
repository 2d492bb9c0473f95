/*
 * Maps the short JSON codes EZ, LF and FP to credit term constants; value returns the code, not
 * the constant name.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import com.google.gson.annotations.SerializedName

enum class CreditTermTypeDTO(override val value: String) : ValueEnum {
    @SerializedName("EZ")
    EASY_PAY("EZ"),

    @SerializedName("LF")
    LONG_TERM("LF"),

    @SerializedName("FP")
    FULL_PAY("FP");
}
