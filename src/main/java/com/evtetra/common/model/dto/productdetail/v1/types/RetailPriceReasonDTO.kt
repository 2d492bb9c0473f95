package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias

/**
 * Both code and description are optional. Either may be null independently of the other.
 */
data class RetailPriceReasonDTO(
  @FieldAlias("code")
  val code: String? = null,
  @FieldAlias("description")
  val description: String? = null,
)
