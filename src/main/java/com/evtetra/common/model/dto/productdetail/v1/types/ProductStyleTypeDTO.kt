/*
 * Lists the product style kinds, COLORS and SIZES. Each constant's JSON name and ValueEnum value
 * equal its own name.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import com.google.gson.annotations.SerializedName

enum class ProductStyleTypeDTO(override val value: String) : ValueEnum {
  @SerializedName("COLORS")
  COLORS("COLORS"),

  @SerializedName("SIZES")
  SIZES("SIZES"),
}
