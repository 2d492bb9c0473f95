/*
 * Kinds of multi-quantity discount, each written in JSON as one letter. Gson uses the
 * SerializedName, so it must stay equal to the value string.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName
import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

enum class ProductMultiQuantityDiscountTypeDTO(override val value: String) : ValueEnum {

    @SerializedName("P")
    PERCENTAGE("P"),

    @SerializedName("A")
    AMOUNT("A"),

    @SerializedName("S")
    SHIP("S")

}
