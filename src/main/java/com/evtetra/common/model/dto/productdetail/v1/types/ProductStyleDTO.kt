package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias

/**
 * All fields are optional, so a style may arrive with only a code or only a name. Callers must
 * handle each one being null.
 */
data class ProductStyleDTO(
  @FieldAlias("code")
  val code: String? = null,
  @FieldAlias("name")
  val name: String? = null,
  @FieldAlias("shortName")
  val shortName: String? = null,
  @FieldAlias("standardizedName")
  val standardizedName: String? = null,
  @FieldAlias("imageFileName")
  val imageFileName: String? = null,
  @FieldAlias("swatchFileName")
  val swatchFileName: String? = null,
  @FieldAlias("ats")
  val ats: ProductAvailabilityTypeDTO? = null,
)
