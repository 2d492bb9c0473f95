/*
 * Describes a multi-quantity discount read by Gson from JSON. Its value is a BigDecimal so decimal
 * amounts stay exact, and every field defaults to null.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ProductMultiQuantityDiscountDTO(
    @SerializedName("type")
    val type: ProductMultiQuantityDiscountTypeDTO? = null,
    @SerializedName("value")
    val value: BigDecimal? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("text")
    val text: String? = null
)
