package app.product3

import app.serialization.FieldAlias

/**
 * Single-letter serialized codes: P percentage, A amount, S ship.
 */
enum class DiscountType(private val label: String) {
    @FieldAlias("P")
    PERCENTAGE("P"), @FieldAlias("A")
    AMOUNT("A"), @FieldAlias("S")
    SHIP("S")
}
