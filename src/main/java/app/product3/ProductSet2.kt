/*
 * Gson model pairing a Cardinality configuration with its SetMember list, both nullable.
 */
package app.product3

import com.google.gson.annotations.SerializedName

data class ProductSet2(

    @SerializedName("configuration")
    var configuration: Cardinality?,

    @SerializedName("members")
    var members: List<SetMember>?,
)
