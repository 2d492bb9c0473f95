package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.c_2

/**
 * All fields are optional, so a style may arrive with only a code or only a name. Callers must
 * handle each one being null.
 */
data class ProductStyleDTO(
  @c_2("code")
  val code: String? = null,
  @c_2("name")
  val name: String? = null,
  @c_2("shortName")
  val shortName: String? = null,
  @c_2("standardizedName")
  val standardizedName: String? = null,
  @c_2("imageFileName")
  val imageFileName: String? = null,
  @c_2("swatchFileName")
  val swatchFileName: String? = null,
  @c_2("ats")
  val ats: ProductAvailabilityTypeDTO? = null,
)
