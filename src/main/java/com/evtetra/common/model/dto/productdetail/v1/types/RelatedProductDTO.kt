package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias

/**
 * Every field is nullable and defaults to null. A related product may therefore lack pricing or a
 * type.
 */
internal data class RelatedProductDTO(
  @FieldAlias("productNumber")
  val productNumber: String? = null,
  @FieldAlias("shortDescription")
  val shortDescription: String? = null,
  @FieldAlias("pricing")
  val pricing: ProductPricingDTO? = null,
  @FieldAlias("relatedProductType")
  val relatedProductType: RelatedProductTypeDTO? = null,
)
