/*
 * Describes a special price: a code, a description, start and end times, and a popup URL. Gson
 * reads both times as java.util.Date, using the date format its own instance is set up with.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SpecialPriceTypeDTO(
  @SerializedName("code")
  val code: String? = null,
  @SerializedName("description")
  val description: String? = null,
  @SerializedName("specialPriceStartTime")
  val specialPriceStartTime: Date? = null,
  @SerializedName("specialPriceEndTime")
  val specialPriceEndTime: Date? = null,
  @SerializedName("specialPricePopupUrl")
  val specialPricePopupUrl: String? = null,
)
