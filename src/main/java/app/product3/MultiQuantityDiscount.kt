/*
 * Holds a mutable discount parsed by Gson: a DiscountType, a numeric value, a currency code and
 * text, all nullable.
 */
package app.product3

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MultiQuantityDiscount(
        @SerializedName("type") var type: DiscountType? = null,
        @SerializedName("value") var value: BigDecimal? = null,
        @SerializedName("currencyCode") var currencyCode: String? = null,
        @SerializedName("text") var text: String? = null) {

}
