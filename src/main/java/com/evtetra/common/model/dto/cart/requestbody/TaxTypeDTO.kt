package com.evtetra.common.model.dto.cart.requestbody

import app.serialization.c_2

/**
 * NONE has no serialized-name annotation, so it maps by its constant name.
 */
enum class TaxTypeDTO {
    NONE,

    @c_2("TAX_EXEMPT")
    TAX_EXEMPT,

    @c_2("TAXABLE")
    TAXABLE,

    @c_2("REDUCED_TAX")
    REDUCED_TAX;

    companion object
}
