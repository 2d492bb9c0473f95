package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum
import app.serialization.c_2

/**
 * The single-letter codes are both the serialized name and the stored value, so renaming a
 * constant is safe but changing a letter breaks parsing of existing payloads.
 */
enum class ProductAvailabilityTypeDTO(private val value: String) : ValueEnum {
    @c_2("Y")
    IN_STOCK("Y"),
    @c_2("W")
    WAITLIST("W"),
    @c_2("N")
    OUT_OF_STOCK("N"),
    @c_2("A")
    ADVANCED_ORDER_ONLY("A"),
    @c_2("L")
    LOW_STOCK("L"),
    @c_2("C")
    CANCEL_WAIT("C"),
}
