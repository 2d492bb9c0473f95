package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum
import app.serialization.FieldAlias

/**
 * The single-letter codes are both the serialized name and the stored value, so renaming a
 * constant is safe but changing a letter breaks parsing of existing payloads.
 */
enum class ProductAvailabilityTypeDTO(override val value: String) : ValueEnum {
    @FieldAlias("Y")
    IN_STOCK("Y"),
    @FieldAlias("W")
    WAITLIST("W"),
    @FieldAlias("N")
    OUT_OF_STOCK("N"),
    @FieldAlias("A")
    ADVANCED_ORDER_ONLY("A"),
    @FieldAlias("L")
    LOW_STOCK("L"),
    @FieldAlias("C")
    CANCEL_WAIT("C"),
}
