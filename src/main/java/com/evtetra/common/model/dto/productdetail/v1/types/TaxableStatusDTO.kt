/*
 * Lists tax statuses. Unlike the sibling enums it has no ValueEnum value, so only the Gson names
 * tie it to JSON.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName

enum class TaxableStatusDTO {
  @SerializedName("TAX_EXEMPT")
  TAX_EXEMPT,

  @SerializedName("TAXABLE")
  TAXABLE,

  @SerializedName("REDUCED_TAX")
  REDUCED_TAX,
}
