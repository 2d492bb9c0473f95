/*
 * Gson maps the JSON strings COLORS and SIZES onto these constants.
 */
package app.product3

import com.google.gson.annotations.SerializedName

enum class VariationType(public val label: String) {
    @SerializedName("COLORS")
    COLORS("COLORS"),
    @SerializedName("SIZES")
    SIZES("SIZES")
}
