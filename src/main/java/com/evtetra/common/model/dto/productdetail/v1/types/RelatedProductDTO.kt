package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.c_2

/**
 * Every field is nullable and defaults to null. A related product may therefore lack pricing or a
 * type.
 */
data class RelatedProductDTO(
  @c_2("productNumber")
  val productNumber: String? = null,
  @c_2("shortDescription")
  val shortDescription: String? = null,
  @c_2("pricing")
  val pricing: ProductPricingDTO? = null,
  @c_2("relatedProductType")
  val relatedProductType: RelatedProductTypeDTO? = null,
)
