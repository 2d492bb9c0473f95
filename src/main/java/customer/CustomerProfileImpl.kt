/*
 * Adapts session state to the CustomerProfile interface. The id comes from the stored CheckoutBO
 * and the token from the accessor. The push-service id is fetched on the IO dispatcher, login
 * state is bridged from an Rx Observable to a Flow, and sign-in is delegated to the navigator.
 */
package customer

import app.checkout9.GuestCheckoutState
import navigation.Navigator2
import app.push.CustomerIdProvider
import kotlinx.coroutines.rx3.asFlow
import com.evtetra.common.storages.Storage
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.models.bo.checkout.AccessTokenAccessor
import com.evtetra.models.bo.checkout.CheckoutBO
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CustomerProfileImpl(
    private val authenticationStateObservable: GuestCheckoutState,
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val checkoutNavigator: Navigator2,
    private val accessTokenAccessor: AccessTokenAccessor,
    private val pushServiceIdProvider: CustomerIdProvider,
) : CustomerProfile {

    override val customerId: String get() = checkoutBOStorage.get().globalUserId

    override val customerToken: String? get() = accessTokenAccessor.getJwtAuthToken()

    /**
     * withContext runs the lookup on the IO dispatcher instead of the caller's dispatcher and
     * suspends until it returns.
     */
    override suspend fun getLocalyticsId() = withContext(Dispatchers.IO) {
        pushServiceIdProvider.getCustomerId()
    }

    // Emits the authentication state as a flow, skipping repeated values
    override fun isCustomerLoggedIn() = (
        authenticationStateObservable.guestCheckoutChanges()
            .distinctUntilChanged()
    ).asFlow()

    /**
     * Returns whatever showSignIn returns.
     */
    override fun navigateToAuth() = checkoutNavigator.showSignIn()
}
