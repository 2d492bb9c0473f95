package app.product3

import app.serialization.FieldAlias
import java.math.BigDecimal

/**
 * Both price bounds may be null independently; no ordering between them is enforced.
 */
data class ComparisonPrice(
    @FieldAlias("minimumPrice")
    val minimumPrice: BigDecimal? = null,
    @FieldAlias("maximumPrice")
    val maximumPrice: BigDecimal? = null,
    @FieldAlias("displayMessage")
    val displayMessage: String? = null,
)
