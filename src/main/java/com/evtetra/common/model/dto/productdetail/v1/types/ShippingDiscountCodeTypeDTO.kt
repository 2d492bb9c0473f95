package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import app.serialization.c_2

/**
 * The single-letter wire names and values are used as they stand. Each must match the payload
 * exactly.
 */
enum class ShippingDiscountCodeTypeDTO(private val value: String) : ValueEnum {
  @c_2("N")
  N("N"),

  @c_2("I")
  I("I"),

  @c_2("R")
  R("R"),

  @c_2("F")
  F("F"),
}
