/*
 * Holds pre-open settings parsed by Gson, with selling and display dates as Date. The Boolean
 * fields are nullable, so an absent JSON value stays null rather than false.
 */
package app.product3

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PreopenDetails constructor(
        @SerializedName("preOpen") var preOpen: Boolean? = null,
        @SerializedName("sellingStartDate") var sellingStartDate: Date? = null,
        @SerializedName("sellingStopDate") var sellingStopDate: Date? = null,
        @SerializedName("startDate") var startDate: Date? = null,
        @SerializedName("endDate") var endDate: Date? = null,
        @SerializedName("priceToDisplay") var priceToDisplay: Boolean? = null,
        @SerializedName("comments") var comments: List<String>? = null) {

}
