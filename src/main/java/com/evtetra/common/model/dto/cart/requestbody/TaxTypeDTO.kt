package com.evtetra.common.model.dto.cart.requestbody

import app.serialization.FieldAlias

/**
 * NONE has no serialized-name annotation, so it maps by its constant name.
 */
enum class TaxTypeDTO {
    NONE,

    @FieldAlias("TAX_EXEMPT")
    TAX_EXEMPT,

    @FieldAlias("TAXABLE")
    TAXABLE,

    @FieldAlias("REDUCED_TAX")
    REDUCED_TAX;

    companion object
}
