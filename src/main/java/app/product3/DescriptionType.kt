/*
 * Gson maps the JSON string bulletedDescription to this constant.
 */
package app.product3

import com.google.gson.annotations.SerializedName

enum class DescriptionType(private val label: String) {
    @SerializedName("bulletedDescription")
    BULLETED_DESCRIPTION("bulletedDescription")
}
