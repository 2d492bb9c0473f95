/*
 * Models a product's shipping and handling details for Gson: the current and original charges, an
 * optional discount with its text, value, code and time window, and a few flags. Each field uses
 * its own name as the JSON key.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

/**
 * Every field except isTwoManHandling defaults to null. isTwoManHandling defaults to false, but as
 * a nullable Boolean it can still hold null.
 */
data class ProductShippingAndHandlingDTO(
  @SerializedName("discountText")
  val discountText: String? = null,
  @SerializedName("discountValue")
  val discountValue: BigDecimal? = null,
  @SerializedName("shippingHandlingCharge")
  val shippingHandlingCharge: BigDecimal? = null,
  @SerializedName("originalShippingHandlingCharge")
  val originalShippingHandlingCharge: BigDecimal? = null,
  @SerializedName("discountStartTime")
  val discountStartTime: Date? = null,
  @SerializedName("discountEndTime")
  val discountEndTime: Date? = null,
  @SerializedName("discountCode")
  val discountCode: ShippingDiscountCodeTypeDTO? = null,
  @SerializedName("twoManHandling")
  val isTwoManHandling: Boolean? = false,
  @SerializedName("shippingOverrideInd")
  val shippingOverrideInd: Boolean? = null,
  @SerializedName("shippingHandlingMessage")
  val shippingHandlingMessage: String? = null,
)
