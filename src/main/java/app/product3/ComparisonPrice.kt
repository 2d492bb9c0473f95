/*
 * Price range with a display message, parsed by Gson; BigDecimal keeps amounts exact, and any
 * field may be null.
 */
package app.product3

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ComparisonPrice(
    @SerializedName("minimumPrice")
    val minimumPrice: BigDecimal? = null,
    @SerializedName("maximumPrice")
    val maximumPrice: BigDecimal? = null,
    @SerializedName("displayMessage")
    val displayMessage: String? = null,
)
