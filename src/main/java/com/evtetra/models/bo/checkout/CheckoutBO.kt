package com.evtetra.models.bo.checkout

import com.evtetra.models.bo.authentication.CiamAccountRegistrationType
import com.evtetra.models.bo.authentication.IdentityBO
import com.evtetra.models.bo.authentication.UserAttributesBO
import com.evtetra.models.bo.userdata.UserBO
import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single

/**
 * Data class representing the checkout state for both regular and guest checkout flows.
 *
 * @param cartID The cart ID
 * @param userBO The user business object
 * @param jwtAuthToken The JWT authentication token
 * @param isDelinquent Flag indicating if the user account is delinquent
 * @param isPayPalExpressCheckout Flag for PayPal express checkout flow
 * @param isGuestCheckout Flag indicating if this is a guest checkout session
 * @param globalUserId Global user ID
 * @param globalUserEmailId Global user email
 * @param customerMemberNumber Customer's member number
 * @param uniqueUserHash Unique hash of the user
 * @param identityBO Identity information
 * @param userAttributesBO User attributes
 * @param forgeRockAuthenticationType Name of a CiamAccountRegistrationType, or "UNKNOWN"
 */
data class CheckoutBO private constructor(
    @JvmField @SerializedName("cartID") val cartID: String,
    @JvmField @SerializedName("userBO") var userBO: UserBO,
    @JvmField @SerializedName("jwtAuthToken") val jwtAuthToken: String,
    @JvmField @SerializedName("isDelinquent") val isDelinquent: Boolean,
    @JvmField @SerializedName("isPayPalExpressCheckout") val isPayPalExpressCheckout: Boolean,
    @JvmField @SerializedName("isGuestCheckout") val isGuestCheckout: Boolean,
    @JvmField @SerializedName("globalUserId") val globalUserId: String,
    @JvmField @SerializedName("globalUserEmailId") val globalUserEmailId: String,
    @JvmField @SerializedName("customerMemberNumber") val customerMemberNumber: String,
    @JvmField @SerializedName("uniqueUserHash") val uniqueUserHash: String,
    @JvmField @SerializedName("identityBO") val identityBO: IdentityBO,
    @JvmField @SerializedName("userAttributesBO") val userAttributesBO: UserAttributesBO,
    @JvmField @SerializedName("forgeRockAuthenticationType") val forgeRockAuthenticationType: String?
) {
    /**
     * Not a constructor parameter, so copy() and equals() never carry or compare it; it is always
     * "".
     */
    @JvmField
    val userEmail: String = ""

    /**
     * Wraps the current cart ID at call time; a later copy with a new cartID does not change an
     * already returned value.
     */
    fun cartIdSingle(): Single<String> = Single.just(cartID)

    /**
     * Setting PayPal express also replaces the token, so the two always change together.
     */
    fun withPayPalExpressCheckout(jwtAuthToken: String) =
        copy(jwtAuthToken = jwtAuthToken, isPayPalExpressCheckout = true)

    fun withCartIdAndDelinquent(cartID: String, isDelinquent: Boolean) =
        copy(cartID = cartID, isDelinquent = isDelinquent)

    fun withGuestCheckout() = copy(isGuestCheckout = true)

    /**
     * Dropping the cart also ends any PayPal express flow tied to it.
     */
    fun withEmptyCartId() = copy(cartID = "", isPayPalExpressCheckout = false)

    /**
     * A fresh token means a signed-in, non-guest, non-PayPal session, so both flags are reset
     * here.
     */
    fun withJwtAuthToken(jwtAuthToken: String) =
        copy(jwtAuthToken = jwtAuthToken, isPayPalExpressCheckout = false, isGuestCheckout = false)

    fun withIdentityBO(identityBO: IdentityBO) = copy(identityBO = identityBO)

    fun withUserBO(userBO: UserBO) = copy(userBO = userBO)

    fun withUserAttributesBO(userAttributesBO: UserAttributesBO) =
        copy(userAttributesBO = userAttributesBO)

    fun withCustomerMemberNumber(customerMemberNumber: String) =
        copy(customerMemberNumber = customerMemberNumber)

    /**
     * Keeps userBO, userAttributesBO and the guest flag; every other field returns to its EMPTY
     * value, including forgeRockAuthenticationType set to "UNKNOWN".
     */
    fun clearSession() = CheckoutBO(
        cartID = "",
        userBO = this.userBO,
        jwtAuthToken = "",
        isDelinquent = false,
        isPayPalExpressCheckout = false,
        isGuestCheckout = this.isGuestCheckout,
        globalUserId = "",
        globalUserEmailId = "",
        customerMemberNumber = "",
        uniqueUserHash = "",
        identityBO = IdentityBO.EMPTY,
        userAttributesBO = this.userAttributesBO,
        forgeRockAuthenticationType = "UNKNOWN"
    )

    /**
     * Clearing the token also ends PayPal express, as in withEmptyCartId, but keeps the cart ID.
     */
    fun clearJwtAuthToken() =
        copy(jwtAuthToken = "", isPayPalExpressCheckout = false)

    /**
     * Stores the enum name, so renaming a CiamAccountRegistrationType constant changes the stored
     * value.
     */
    fun withRegistrationType(ciamAccountRegistrationType: CiamAccountRegistrationType) =
        copy(forgeRockAuthenticationType = ciamAccountRegistrationType.name)

    /**
     * Null becomes "", keeping the field non-null.
     */
    fun withGlobalUserEmailId(globalUserEmailId: String?) =
        copy(globalUserEmailId = globalUserEmailId ?: "")

    fun withGlobalUserId(globalUserId: String?) =
        copy(globalUserId = globalUserId ?: "")

    /**
     * Only the two flags change; every other identity field is kept.
     */
    fun withIdentityFlags(isPasswordExist: Boolean, isPinExist: Boolean) =
        copy(
            identityBO = identityBO.copy(
                isPasswordExist = isPasswordExist,
                isPinExist = isPinExist
            )
        )

    /**
     * Null becomes "", as in the other nullable setters.
     */
    fun withUniqueUserHash(uniqueUserHash: String?) =
        copy(uniqueUserHash = uniqueUserHash ?: "")

    companion object {
        /**
         * Empty CheckoutBO for initialization.
         */
        @JvmField
        val EMPTY = CheckoutBO(
            cartID = "",
            userBO = UserBO.EMPTY,
            jwtAuthToken = "",
            isDelinquent = false,
            isPayPalExpressCheckout = false,
            isGuestCheckout = false,
            globalUserId = "",
            globalUserEmailId = "",
            customerMemberNumber = "",
            uniqueUserHash = "",
            identityBO = IdentityBO.EMPTY,
            userAttributesBO = UserAttributesBO.EMPTY,
            forgeRockAuthenticationType = "UNKNOWN"
        )
    }
}
