package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import app.serialization.c_2

/**
 * The wire names and stored values match the constant names exactly. An unlisted product type is
 * not represented here.
 */
enum class ProductTypeDTO(private val value: String) : ValueEnum {
  @c_2("INVENTORY")
  INVENTORY("INVENTORY"),

  @c_2("GROUP")
  GROUP("GROUP"),

  @c_2("SET")
  SET("SET"),
}
