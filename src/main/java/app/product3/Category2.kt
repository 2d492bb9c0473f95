/*
 * Holds product category fields that Gson parses from JSON; each is nullable and defaults to null,
 * so any missing key stays null.
 */
package app.product3

import com.google.gson.annotations.SerializedName

data class Category2(
    @SerializedName("primaryClassCode")
    val primaryClassCode: String? = null,
    @SerializedName("productCategory")
    val productCategory: String? = null,
    @SerializedName("productCategoryId")
    val productCategoryId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("categoryUrl")
    val categoryUrl: String? = null,
)
