package app.product3

import app.serialization.FieldAlias

/**
 * Alias and label match the constant name for every entry.
 */
enum class ProductSetType(val label: String) {
    @FieldAlias("INVENTORY")
    INVENTORY("INVENTORY"),

    @FieldAlias("GROUP")
    GROUP("GROUP"),

    @FieldAlias("SET")
    SET("SET")

}
