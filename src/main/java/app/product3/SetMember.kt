/*
 * Gson-parsed entry that pairs a Product2 with its sequence, quantity and locked VariationType
 * list.
 */
package app.product3

import com.google.gson.annotations.SerializedName

data class SetMember(
    @SerializedName("sequenceId")
    var sequenceId: Int = 0,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("lockedStyles")
    var lockedStyles: List<VariationType>,
    @SerializedName("product")
    var product: Product2,
)
