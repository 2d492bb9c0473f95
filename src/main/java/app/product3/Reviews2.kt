/*
 * Holds a review count and a nullable average rating parsed from JSON.
 */
package app.product3

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Reviews2(
  @SerializedName("count") val count: Int,
  @SerializedName("averageRating") val averageRating: BigDecimal?
)
