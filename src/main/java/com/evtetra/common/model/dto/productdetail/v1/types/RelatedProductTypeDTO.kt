package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import app.serialization.c_2

/**
 * The wire names and stored values are identical strings. Keep both in step when adding a type.
 */
enum class RelatedProductTypeDTO(private val value: String) : ValueEnum {
  @c_2("IXNOTOR")
  IXNOTOR("IXNOTOR"),

  @c_2("ONESHOT")
  ONESHOT("ONESHOT"),
}
