/*
 * Builds analytics-style user labels from several stores. The authentication status comes from one
 * helper, used both by a one-shot stream and by a direct call. The guest-checkout source supplies
 * the boolean, and the stored email decides the partial case. The customer number is read from the
 * analytics authentication storage, and the customer type from the checkout business object's user
 * attributes.
 */
package app.checkout8

import app.checkout9.GuestCheckoutState
import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO
import com.evtetra.common.auth.AuthenticationStorage
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.authentication.UserAttributesBO
import com.evtetra.models.bo.checkout.CheckoutBO
import io.reactivex.rxjava3.core.Single

class UserAuthInfoImpl(
    private val authenticationStateObservable: GuestCheckoutState,
    private val authenticationStorage: AuthenticationStorage,
    private val analyticsAuthenticationBOStorage: Storage<AnalyticsAuthenticationBO>,
    private val checkoutBO: Storage<CheckoutBO>
): UserAuthInfo {

    /**
     * A stored email with authenticated false (a remembered user not signed in) reads as partial;
     * authenticated wins regardless of email.
     */
    private fun authenticationStatusFor(authenticated: Boolean): String {
        val userEmail: String? = authenticationStorage.userEmail
        return when {
            !userEmail.isNullOrEmpty() && !authenticated -> "PARTIALLY AUTHENTICATED"
            authenticated -> "AUTHENTICATED"
            else -> "NOT AUTHENTICATED"
        }
    }

    /**
     * Only the first emitted value is used, so later changes are ignored. An empty stream or any
     * error yields an empty string instead of failing.
     */
    override fun authStateStream(): Single<String> = authenticationStateObservable.guestCheckoutChanges().firstOrError().map {
        authenticationStatusFor(it)
    }.onErrorReturnItem("")


    /**
     * The guest-checkout flag is passed straight in as the authenticated argument.
     */
    override fun authenticationStatus(): String = authenticationStatusFor(
        authenticated = authenticationStateObservable.isGuestCheckout()
    )

    override fun userEmail(): String = authenticationStorage.userEmail

    override fun customerNumber(): String = analyticsAuthenticationBOStorage.get().customerNumber

    override fun customerType(formatInt: Boolean): String {
        // Attributes equal to EMPTY short-circuit to an empty string for both formats.
        val userAttributes = checkoutBO.get().userAttributesBO.takeIf { it != UserAttributesBO.EMPTY } ?: return ""
        // A user counts as new when there is no first order date. For example, an empty date with
        // formatInt true gives "1", and with false gives "NEW".
        val isNew = userAttributes.firstOrderDate.isEmpty()
        return if (formatInt) {
            when (isNew) {
                true -> "1"
                else -> "0"
            }
        } else {
            when (isNew) {
                true -> "NEW"
                else -> "REPEAT"
            }
        }
    }
}
