/*
 * Lists shipping discount codes as the single letters N, I, R and F. Gson and ValueEnum both use
 * the letter itself.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import com.google.gson.annotations.SerializedName

enum class ShippingDiscountCodeTypeDTO(override val value: String) : ValueEnum {
  @SerializedName("N")
  N("N"),

  @SerializedName("I")
  I("I"),

  @SerializedName("R")
  R("R"),

  @SerializedName("F")
  F("F"),
}
