/*
 * Gson reads the isDropShip or DropShip key, writes isDropShip, and defaults to false.
 */
package com.evtetra.common.model.dto.cart

import com.google.gson.annotations.SerializedName

data class ProductAttributesDto(
    @SerializedName(alternate = ["DropShip"], value = "isDropShip")
    val isDropShip: Boolean = false
)
