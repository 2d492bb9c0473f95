package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias

import java.math.BigDecimal
import java.util.Date

/**
 * Every field is nullable and defaults to null, so any key absent from the payload still builds an
 * instance. Only isTwoManHandling defaults to false, though it may still be set to null.
 */
data class ProductShippingAndHandlingDTO(
  @FieldAlias("discountText")
  val discountText: String? = null,
  @FieldAlias("discountValue")
  val discountValue: BigDecimal? = null,
  @FieldAlias("shippingHandlingCharge")
  val shippingHandlingCharge: BigDecimal? = null,
  @FieldAlias("originalShippingHandlingCharge")
  val originalShippingHandlingCharge: BigDecimal? = null,
  @FieldAlias("discountStartTime")
  val discountStartTime: Date? = null,
  @FieldAlias("discountEndTime")
  val discountEndTime: Date? = null,
  @FieldAlias("discountCode")
  val discountCode: ShippingDiscountCodeTypeDTO? = null,
  @FieldAlias("twoManHandling")
  val isTwoManHandling: Boolean? = false,
  @FieldAlias("shippingOverrideInd")
  val shippingOverrideInd: Boolean? = null,
  @FieldAlias("shippingHandlingMessage")
  val shippingHandlingMessage: String? = null,
)
