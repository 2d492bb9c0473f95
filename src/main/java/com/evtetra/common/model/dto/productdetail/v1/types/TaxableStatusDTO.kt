package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.c_2

/**
 * Unlike the other enums, this one has no stored value. It maps only through the wire names.
 */
enum class TaxableStatusDTO {
  @c_2("TAX_EXEMPT")
  TAX_EXEMPT,

  @c_2("TAXABLE")
  TAXABLE,

  @c_2("REDUCED_TAX")
  REDUCED_TAX,
}
