/*
 * Describes one product style: a code, several forms of its name, image and swatch file names, and
 * availability in ats. Gson maps each field by its own name.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class ProductStyleDTO(
  @SerializedName("code")
  val code: String? = null,
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("shortName")
  val shortName: String? = null,
  @SerializedName("standardizedName")
  val standardizedName: String? = null,
  @SerializedName("imageFileName")
  val imageFileName: String? = null,
  @SerializedName("swatchFileName")
  val swatchFileName: String? = null,
  @SerializedName("ats")
  val ats: ProductAvailabilityTypeDTO? = null,
)
