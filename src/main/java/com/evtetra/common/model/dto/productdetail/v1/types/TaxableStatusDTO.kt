package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias

/**
 * Unlike the other enums, this one has no stored value. It maps only through the wire names.
 */
enum class TaxableStatusDTO {
  @FieldAlias("TAX_EXEMPT")
  TAX_EXEMPT,

  @FieldAlias("TAXABLE")
  TAXABLE,

  @FieldAlias("REDUCED_TAX")
  REDUCED_TAX,
}
