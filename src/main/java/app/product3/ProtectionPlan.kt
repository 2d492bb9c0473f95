/*
 * Holds one protection plan offer as parsed from JSON by Gson. Every field is nullable with a null
 * default, so a key missing from the JSON leaves that field null. retailPrice is a BigDecimal, so
 * the price keeps its decimal digits as parsed.
 */
package app.product3

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ProtectionPlan(
  @SerializedName("title") val title: String? = null,
  @SerializedName("productNbr") val productNbr: String? = null,
  @SerializedName("itemNumber") val itemNumber: String? = null,
  @SerializedName("retailPrice") val retailPrice: BigDecimal? = null,
  @SerializedName("shortDesc") val shortDesc: String? = null,
  @SerializedName("url") val url: String? = null,
  @SerializedName("contractTerms") val contractTerms: Int? = null,
  @SerializedName("warrantyClass") val warrantyClass: String? = null,
  @SerializedName("typeDescription") val typeDescription: String? = null,
  @SerializedName("personalizationTemplate") val personalizationTemplate: String? = null,
  @SerializedName("colorCode") val colorCode: String? = null,
  @SerializedName("sizeCode") val sizeCode: String? = null
)
