/*
 * Lists the three product types, INVENTORY, GROUP and SET. The JSON name, the constant name and
 * the ValueEnum value are spelled the same for each.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import com.google.gson.annotations.SerializedName

enum class ProductTypeDTO(override val value: String) : ValueEnum {
  @SerializedName("INVENTORY")
  INVENTORY("INVENTORY"),

  @SerializedName("GROUP")
  GROUP("GROUP"),

  @SerializedName("SET")
  SET("SET"),
}
