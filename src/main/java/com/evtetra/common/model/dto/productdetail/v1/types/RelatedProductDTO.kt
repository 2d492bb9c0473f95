/*
 * Holds a product linked to another: its number, short description, pricing and kind of link, each
 * read by Gson under a matching key.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName

/**
 * Because it is internal, only code in the same module can use it.
 */
internal data class RelatedProductDTO(
  @SerializedName("productNumber")
  val productNumber: String? = null,
  @SerializedName("shortDescription")
  val shortDescription: String? = null,
  @SerializedName("pricing")
  val pricing: ProductPricingDTO? = null,
  @SerializedName("relatedProductType")
  val relatedProductType: RelatedProductTypeDTO? = null,
)
