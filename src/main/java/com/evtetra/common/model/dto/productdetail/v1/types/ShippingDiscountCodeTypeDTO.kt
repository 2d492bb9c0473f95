package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import app.serialization.FieldAlias

/**
 * The single-letter wire names and values are used as they stand. Each must match the payload
 * exactly.
 */
enum class ShippingDiscountCodeTypeDTO(override val value: String) : ValueEnum {
  @FieldAlias("N")
  N("N"),

  @FieldAlias("I")
  I("I"),

  @FieldAlias("R")
  R("R"),

  @FieldAlias("F")
  F("F"),
}
