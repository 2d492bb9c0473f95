package app.product3

import app.serialization.FieldAlias

/**
 * Both fields default to null, so an empty payload yields an empty instance.
 */
data class DisposalDetails(
    @FieldAlias("text")
    var text: String? = null,
    @FieldAlias("url")
    var url: String? = null,
)
