/*
 * Gson-mapped category node whose JSON "values" array holds child nodes of the same shape, so a
 * category tree of any depth maps onto it.
 */
package app.category

import com.google.gson.annotations.SerializedName

internal data class CategoryDto(
    @SerializedName("name") val name: String = "",
    @SerializedName("refinementId") val refinementId: String = "",
    @SerializedName("selected") val selected: Boolean = false,
    @SerializedName("categoryId") val categoryId: String = "",
    @SerializedName("values") val childrenCategory: List<CategoryDto>? = null,
    @SerializedName("iconLink") val iconLink: String? = null
)
