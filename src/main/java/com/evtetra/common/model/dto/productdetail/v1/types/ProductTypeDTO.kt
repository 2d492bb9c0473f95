package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import app.serialization.FieldAlias

/**
 * The wire names and stored values match the constant names exactly. An unlisted product type is
 * not represented here.
 */
enum class ProductTypeDTO(override val value: String) : ValueEnum {
  @FieldAlias("INVENTORY")
  INVENTORY("INVENTORY"),

  @FieldAlias("GROUP")
  GROUP("GROUP"),

  @FieldAlias("SET")
  SET("SET"),
}
