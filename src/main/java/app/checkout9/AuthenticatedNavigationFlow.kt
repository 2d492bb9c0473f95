package app.checkout9

import authentication.AuthenticationObservable
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import m10.Navigator

/**
 * The checkout flow of a sign-in (AppModule.provideCheckoutFlow): CheckoutNavigator over the
 * screen navigator, with its redirect of the sign-in descriptor.
 */
class AuthenticatedNavigationFlow(
    authentication: AuthenticationObservable,
    navigator: Navigator,
    checkoutBOStorage: Storage<CheckoutBO>,
) : CheckoutNavigator(authentication, navigator, checkoutBOStorage)
