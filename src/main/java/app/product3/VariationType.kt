package app.product3

import app.serialization.FieldAlias

/**
 * label mirrors the constant name and the serialized alias.
 */
enum class VariationType(public val label: String) {
    @FieldAlias("COLORS")
    COLORS("COLORS"),
    @FieldAlias("SIZES")
    SIZES("SIZES")
}
