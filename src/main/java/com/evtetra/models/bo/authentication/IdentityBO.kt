/*
 * Holds account identity flags that Gson reads from JSON, with each SerializedName key equal to
 * its property name. Every field defaults to an empty string or false, and EMPTY is that
 * all-default instance.
 */
package com.evtetra.models.bo.authentication

import com.google.gson.annotations.SerializedName

data class IdentityBO(
    @SerializedName("authenticationLockType")
    val authenticationLockType: String = "",
    @SerializedName("isEmailExist")
    val isEmailExist: Boolean = false,
    @SerializedName("isPinExist")
    val isPinExist: Boolean = false,
    @SerializedName("isPasswordExist")
    val isPasswordExist: Boolean = false,
    @SerializedName("isDelinquent")
    val isDelinquent: Boolean = false,
    @SerializedName("isClosed")
    val isClosed: Boolean = false
) {
    companion object {
        @JvmField
        val EMPTY = IdentityBO()
    }
}
