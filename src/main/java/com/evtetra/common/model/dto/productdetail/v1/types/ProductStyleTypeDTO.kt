package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import app.serialization.FieldAlias

/**
 * Each constant's wire name and its stored value are the same string, so renaming a constant
 * changes neither.
 */
enum class ProductStyleTypeDTO(override val value: String) : ValueEnum {
  @FieldAlias("COLORS")
  COLORS("COLORS"),

  @FieldAlias("SIZES")
  SIZES("SIZES"),
}
