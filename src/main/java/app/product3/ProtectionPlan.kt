package app.product3

import app.serialization.FieldAlias
import java.math.BigDecimal

/**
 * Every field is nullable with a null default, so a payload missing any key still builds; callers
 * must handle null for each, including retailPrice and contractTerms.
 */
data class ProtectionPlan(
  @FieldAlias("title") val title: String? = null,
  @FieldAlias("productNbr") val productNbr: String? = null,
  @FieldAlias("itemNumber") val itemNumber: String? = null,
  @FieldAlias("retailPrice") val retailPrice: BigDecimal? = null,
  @FieldAlias("shortDesc") val shortDesc: String? = null,
  @FieldAlias("url") val url: String? = null,
  @FieldAlias("contractTerms") val contractTerms: Int? = null,
  @FieldAlias("warrantyClass") val warrantyClass: String? = null,
  @FieldAlias("typeDescription") val typeDescription: String? = null,
  @FieldAlias("personalizationTemplate") val personalizationTemplate: String? = null,
  @FieldAlias("colorCode") val colorCode: String? = null,
  @FieldAlias("sizeCode") val sizeCode: String? = null
)
