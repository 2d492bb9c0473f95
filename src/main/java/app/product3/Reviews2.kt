package app.product3

import app.serialization.FieldAlias
import java.math.BigDecimal

/**
 * count is non-null and must be present, while averageRating may be null, such as when there are
 * no reviews.
 */
data class Reviews2(
  @FieldAlias("count") val count: Int,
  @FieldAlias("averageRating") val averageRating: BigDecimal?
)
