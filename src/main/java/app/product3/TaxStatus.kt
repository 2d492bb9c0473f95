package app.product3

import app.serialization.FieldAlias

/**
 * Serialized names equal the constant names.
 */
enum class TaxStatus {
    @FieldAlias("TAX_EXEMPT")
    TAX_EXEMPT,
    @FieldAlias("TAXABLE")
    TAXABLE,
    @FieldAlias("REDUCED_TAX")
    REDUCED_TAX
}
