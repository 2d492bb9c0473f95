package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.c_2

import java.math.BigDecimal
import java.util.Date

/**
 * Every field is nullable and defaults to null, so any key absent from the payload still builds an
 * instance. Only isTwoManHandling defaults to false, though it may still be set to null.
 */
data class ProductShippingAndHandlingDTO(
  @c_2("discountText")
  val discountText: String? = null,
  @c_2("discountValue")
  val discountValue: BigDecimal? = null,
  @c_2("shippingHandlingCharge")
  val shippingHandlingCharge: BigDecimal? = null,
  @c_2("originalShippingHandlingCharge")
  val originalShippingHandlingCharge: BigDecimal? = null,
  @c_2("discountStartTime")
  val discountStartTime: Date? = null,
  @c_2("discountEndTime")
  val discountEndTime: Date? = null,
  @c_2("discountCode")
  val discountCode: ShippingDiscountCodeTypeDTO? = null,
  @c_2("twoManHandling")
  val isTwoManHandling: Boolean? = false,
  @c_2("shippingOverrideInd")
  val shippingOverrideInd: Boolean? = null,
  @c_2("shippingHandlingMessage")
  val shippingHandlingMessage: String? = null,
)
