/*
 * Lets Gson turn the one-letter JSON codes P, A and S into discount kinds.
 */
package app.product3

import com.google.gson.annotations.SerializedName

enum class DiscountType(private val label: String) {
    @SerializedName("P")
    PERCENTAGE("P"), @SerializedName("A")
    AMOUNT("A"), @SerializedName("S")
    SHIP("S")
}
