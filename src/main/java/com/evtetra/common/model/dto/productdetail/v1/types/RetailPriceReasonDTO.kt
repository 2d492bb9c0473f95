package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.c_2

/**
 * Both code and description are optional. Either may be null independently of the other.
 */
data class RetailPriceReasonDTO(
  @c_2("code")
  val code: String? = null,
  @c_2("description")
  val description: String? = null,
)
