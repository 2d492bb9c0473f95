/*
 * Gson maps three JSON tax status strings to the constants of the same name.
 */
package app.product3

import com.google.gson.annotations.SerializedName

enum class TaxStatus {
    @SerializedName("TAX_EXEMPT")
    TAX_EXEMPT,
    @SerializedName("TAXABLE")
    TAXABLE,
    @SerializedName("REDUCED_TAX")
    REDUCED_TAX
}
