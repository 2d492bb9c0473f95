package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.c_2

import java.util.Date

/**
 * The start and end times are independent nullable dates. No ordering between them is enforced
 * here.
 */
data class SpecialPriceTypeDTO(
  @c_2("code")
  val code: String? = null,
  @c_2("description")
  val description: String? = null,
  @c_2("specialPriceStartTime")
  val specialPriceStartTime: Date? = null,
  @c_2("specialPriceEndTime")
  val specialPriceEndTime: Date? = null,
  @c_2("specialPricePopupUrl")
  val specialPricePopupUrl: String? = null,
)
