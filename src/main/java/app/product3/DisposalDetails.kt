/*
 * Disposal text and link parsed by Gson, both nullable and mutable.
 */
package app.product3

import com.google.gson.annotations.SerializedName

data class DisposalDetails(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("url")
    var url: String? = null,
)
