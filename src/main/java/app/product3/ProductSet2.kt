package app.product3

import app.serialization.FieldAlias

/**
 * Both fields are nullable and mutable, so readers must handle null configuration or members.
 */
data class ProductSet2(

    @FieldAlias("configuration")
    var configuration: Cardinality?,

    @FieldAlias("members")
    var members: List<SetMember>?,
)
