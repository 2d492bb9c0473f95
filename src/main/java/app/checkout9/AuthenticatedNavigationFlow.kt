package app.checkout9

import android.os.Bundle
import app.checkout.flow.NavigationFlow
import authentication.AuthenticationObservable
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO

/**
 * The checkout flow that needs a signed-in user: while the user is signed out and the stored
 * checkout is no guest checkout, a screen other than sign-in (9) opens the sign-in screen instead,
 * with the extras it was asked with.
 */
class AuthenticatedNavigationFlow(
    private val authentication: AuthenticationObservable,
    private val navigator: NavigationFlow,
    private val checkoutBOStorage: Storage<CheckoutBO>,
) : NavigationFlow {

    private fun needsSignIn(screenId: Int): Boolean =
        screenId != SIGN_IN_SCREEN && !authentication.isSignedIn && !checkoutBOStorage.get().isGuestCheckout

    override fun navigateTo(screenId: Int, extras: Bundle) {
        navigator.navigateTo(if (needsSignIn(screenId)) SIGN_IN_SCREEN else screenId, extras)
    }

    override fun navigateTo(screenId: Int) {
        navigateTo(screenId, Bundle())
    }

    override fun navigateBack() {
        navigator.navigateBack()
    }

    private companion object {
        const val SIGN_IN_SCREEN = 9
    }
}
