package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias

import java.util.Date

/**
 * The start and end times are independent nullable dates. No ordering between them is enforced
 * here.
 */
data class SpecialPriceTypeDTO(
  @FieldAlias("code")
  val code: String? = null,
  @FieldAlias("description")
  val description: String? = null,
  @FieldAlias("specialPriceStartTime")
  val specialPriceStartTime: Date? = null,
  @FieldAlias("specialPriceEndTime")
  val specialPriceEndTime: Date? = null,
  @FieldAlias("specialPricePopupUrl")
  val specialPricePopupUrl: String? = null,
)
