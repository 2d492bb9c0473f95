package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import app.serialization.c_2

/**
 * Each constant's wire name and its stored value are the same string, so renaming a constant
 * changes neither.
 */
enum class ProductStyleTypeDTO(private val value: String) : ValueEnum {
  @c_2("COLORS")
  COLORS("COLORS"),

  @c_2("SIZES")
  SIZES("SIZES"),
}
