package app.product3

import app.serialization.FieldAlias

/**
 * label matches the serialized alias.
 */
enum class DescriptionType(private val label: String) {
    @FieldAlias("bulletedDescription")
    BULLETED_DESCRIPTION("bulletedDescription")
}
