/*
 * Describes one style variant for Gson parsing: its names, image and swatch file names, and a
 * StockStatus. Unlike Item2, it is not Parcelable and its fields are read-only.
 */
package app.product3

import com.google.gson.annotations.SerializedName

data class Style(
        @SerializedName("code") val code: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("shortName") val shortName: String? = null,
        @SerializedName("standardizedName") val standardizedName: String? = null,
        @SerializedName("imageFileName") val imageFileName: String? = null,
        @SerializedName("swatchFileName") val swatchFileName: String? = null,
        @SerializedName("ats") val ats: StockStatus? = null) {

}
