/*
 * Names the kinds of promotional text. Gson maps each JSON string in SerializedName to its
 * constant, and value carries the same string for ValueEnum.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum
import com.google.gson.annotations.SerializedName

internal enum class ProductPromotionalTextTypeDTO(override val value: String) : ValueEnum {
    @SerializedName("TOPFINDS")
    TOPFINDS("TOPFINDS"),
    @SerializedName("MANUALMARKETINGTEXT")
    MANUALMARKETINGTEXT("MANUALMARKETINGTEXT"),
    @SerializedName("AUTOPROMOTEXT")
    AUTOPROMOTEXT("AUTOPROMOTEXT"),
    /**
     * The JSON string is mixed case, unlike the constant name, and Gson matches enum names case by
     * case.
     */
    @SerializedName("MultiQtyDiscount")
    MULTIQTYDISCOUNT("MultiQtyDiscount");
}
