/*
 * Maps the one-letter stock codes in product JSON to stock states.
 */
package app.product3

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotation letters, which the private code repeats.
 */
enum class StockStatus(private val code: String) {
    @SerializedName("Y")
    IN_STOCK("Y"),
    @SerializedName("W")
    WAITLIST("W"),
    @SerializedName("N")
    OUT_OF_STOCK("N"),
    @SerializedName("A")
    ADVANCED_ORDER_ONLY("A"),
    @SerializedName("L")
    LOW_STOCK("L"),
    @SerializedName("C")
    CANCEL_WAIT("C");
}
