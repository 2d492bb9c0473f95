package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias
import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

/**
 * The single-letter codes are the serialized form, so renaming a constant is safe but changing its
 * string is not.
 */
enum class ProductMultiQuantityDiscountTypeDTO(override val value: String) : ValueEnum {

    @FieldAlias("P")
    PERCENTAGE("P"),

    @FieldAlias("A")
    AMOUNT("A"),

    @FieldAlias("S")
    SHIP("S")

}
