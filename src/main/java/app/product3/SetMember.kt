package app.product3

import app.serialization.FieldAlias

/**
 * lockedStyles and product have no defaults, so every construction must supply them.
 */
data class SetMember(
    @FieldAlias("sequenceId")
    var sequenceId: Int = 0,
    @FieldAlias("quantity")
    var quantity: Int = 0,
    @FieldAlias("lockedStyles")
    var lockedStyles: List<VariationType>,
    @FieldAlias("product")
    var product: Product2,
)
