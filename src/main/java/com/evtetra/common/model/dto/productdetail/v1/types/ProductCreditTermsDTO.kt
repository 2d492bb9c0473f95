/*
 * Holds one credit or installment offer for a product, which Gson fills from the JSON keys named
 * in each SerializedName. Every field is nullable and defaults to null, so callers must handle any
 * of them being absent.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class ProductCreditTermsDTO(
    @SerializedName("type")
    val type: CreditTermTypeDTO? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("numberOfInstallments")
    val numberOfInstallments: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("term")
    val term: Int? = null,
    @SerializedName("minInstallmentAmount")
    val minInstallmentAmount: BigDecimal? = null,
    @SerializedName("maxInstallmentAmount")
    val maxInstallmentAmount: BigDecimal? = null,
    @SerializedName("startTime")
    val startTime: Date? = null,
    @SerializedName("endTime")
    val endTime: Date? = null,
)
