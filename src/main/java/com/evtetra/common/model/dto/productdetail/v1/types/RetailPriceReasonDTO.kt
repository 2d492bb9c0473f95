/*
 * Pairs a retail price reason code with its description. Both are nullable and use their own names
 * as JSON keys.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName

data class RetailPriceReasonDTO(
  @SerializedName("code")
  val code: String? = null,
  @SerializedName("description")
  val description: String? = null,
)
