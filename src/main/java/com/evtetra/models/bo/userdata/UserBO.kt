/*
 * Gson-mapped user record whose serialized names match the property names; @JvmField exposes each
 * property to Java as a plain public field with no getter.
 */
package com.evtetra.models.bo.userdata

import com.google.gson.annotations.SerializedName

data class UserBO(
        @SerializedName("firstName") @JvmField val firstName: String,
        @SerializedName("lastName") @JvmField val lastName: String,
        @SerializedName("customerType") @JvmField val customerType: String,
        @SerializedName("nickname") @JvmField var nickname: String,
        @SerializedName("isNegativeStatusPreventCheckout") @JvmField val isNegativeStatusPreventCheckout: Boolean,
        @SerializedName("isDelinquent") @JvmField val isDelinquent: Boolean,
        @SerializedName("customerNumber") @JvmField val customerNumber: String
) {
    companion object {
        /**
         * Shared placeholder with blank strings and false flags; nickname is a var, so assigning
         * it on EMPTY changes the value every holder of this instance sees.
         */
        @JvmField
        val EMPTY = UserBO(
                firstName = "",
                lastName = "",
                customerType = "",
                nickname = "",
                isNegativeStatusPreventCheckout = false,
                isDelinquent = false,
                customerNumber = "",

                )
    }
}
