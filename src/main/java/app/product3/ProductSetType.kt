/*
 * Enumerates product set kinds; each constant's JSON name and label equal its constant name.
 */
package app.product3

import com.google.gson.annotations.SerializedName

enum class ProductSetType(val label: String) {
    @SerializedName("INVENTORY")
    INVENTORY("INVENTORY"),

    @SerializedName("GROUP")
    GROUP("GROUP"),

    @SerializedName("SET")
    SET("SET")

}
