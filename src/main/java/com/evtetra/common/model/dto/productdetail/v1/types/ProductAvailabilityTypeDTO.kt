/*
 * Maps each one-letter availability code to a named state, with the same letter in SerializedName
 * for Gson and in value for ValueEnum callers.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum
import com.google.gson.annotations.SerializedName

enum class ProductAvailabilityTypeDTO(override val value: String) : ValueEnum {
    @SerializedName("Y")
    IN_STOCK("Y"),
    @SerializedName("W")
    WAITLIST("W"),
    @SerializedName("N")
    OUT_OF_STOCK("N"),
    @SerializedName("A")
    ADVANCED_ORDER_ONLY("A"),
    @SerializedName("L")
    LOW_STOCK("L"),
    @SerializedName("C")
    CANCEL_WAIT("C"),
}
