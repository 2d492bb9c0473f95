/*
 * Holds one related product as parsed from JSON, with its pricing and relation type, and any field
 * may be null.
 */
package app.product3

import com.google.gson.annotations.SerializedName

data class RelatedProduct2(
  @SerializedName("productNumber") val productNumber: String? = null,
  @SerializedName("shortDescription") val shortDescription: String? = null,
  @SerializedName("pricing") val pricing: Pricing2? = null,
  @SerializedName("relatedProductType") val relatedProductType: RelatedProductType? = null
)
