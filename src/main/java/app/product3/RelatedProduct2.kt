package app.product3

import app.serialization.FieldAlias

/**
 * All fields default to null, so a related product with no pricing or type still deserializes.
 */
data class RelatedProduct2(
  @FieldAlias("productNumber") val productNumber: String? = null,
  @FieldAlias("shortDescription") val shortDescription: String? = null,
  @FieldAlias("pricing") val pricing: Pricing2? = null,
  @FieldAlias("relatedProductType") val relatedProductType: RelatedProductType? = null
)
